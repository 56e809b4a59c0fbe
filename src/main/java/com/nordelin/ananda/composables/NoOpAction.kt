/*
 * A shared callback that does nothing, for places that need a lambda.
 */
package com.nordelin.ananda.composables

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
