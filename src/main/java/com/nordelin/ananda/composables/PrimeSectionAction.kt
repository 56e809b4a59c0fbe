package com.nordelin.ananda.composables

/**
 * Action for PrimeSection; does nothing.
 */
internal object PrimeSectionAction : () -> Unit {

    /**
     * Empty body, so invoking it changes no state.
     */
    override fun invoke() {
    }
}
