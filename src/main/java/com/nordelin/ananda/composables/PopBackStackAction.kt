/*
 * Function object that pops the given NavController's back stack on each call.
 */
package com.nordelin.ananda.composables

import androidx.navigation.NavController

internal class PopBackStackAction(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
