/*
 * Builds the Material 3 color scheme for the app and wraps composable content in it. AppTheme
 * reads the dynamic-color flag, saved seed color and night-mode setting from SharedPref, then
 * decides light or dark. With dynamic color on and Android 12 or later, it takes the scheme from
 * the device wallpaper. Otherwise it passes the seed color to getLightColor or getDarkColor, which
 * look up a palette and copy its roles into a scheme.
 */
package com.nordelin.ananda.utils

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Matches the seed by Color equality, so only an exact match against one of the five light
 * palettes' seed selects it. Any other value, such as a color saved from a palette no longer
 * listed, falls back to violet.
 */
fun getLightColor(themeColor: Color): ColorScheme {
    // Define color mapping using when expression
    val themeData = when (themeColor) {
        // Branches are tried top to bottom, so if two palettes shared a seed the earlier one would
        // win.
        themeRedLight.seed -> themeRedLight
        themeVioletLight.seed -> themeVioletLight
        themeAquamarineLight.seed -> themeAquamarineLight
        themeTeaGreenLight.seed -> themeTeaGreenLight
        themeMaizeLight.seed -> themeMaizeLight
        else -> themeVioletLight
    }

    // Return the lightColorScheme with the mapped colors
    return lightColorScheme(
        primary = themeData.primary,
        onPrimary = themeData.onPrimary,
        primaryContainer = themeData.primaryContainer,
        onPrimaryContainer = themeData.onPrimaryContainer,
        inversePrimary = themeData.inversePrimary,
        secondary = themeData.secondary,
        onSecondary = themeData.onSecondary,
        secondaryContainer = themeData.secondaryContainer,
        onSecondaryContainer = themeData.onSecondaryContainer,
        tertiary = themeData.tertiary,
        onTertiary = themeData.onTertiary,
        tertiaryContainer = themeData.tertiaryContainer,
        onTertiaryContainer = themeData.onTertiaryContainer,
        error = themeData.error,
        onError = themeData.onError,
        errorContainer = themeData.errorContainer,
        onErrorContainer = themeData.onErrorContainer,
        outline = themeData.outline,
        background = themeData.background,
        onBackground = themeData.onBackground,
        surface = themeData.surface,
        onSurface = themeData.onSurface,
        surfaceVariant = themeData.surfaceVariant,
        onSurfaceVariant = themeData.onSurfaceVariant,
        inverseSurface = themeData.inverseSurface,
        inverseOnSurface = themeData.inverseOnSurface,
        surfaceTint = themeData.surfaceTint,
        outlineVariant = themeData.outlineVariant,
        scrim = themeData.scrim
    )
}

/**
 * Mirrors getLightColor for the dark palettes, with the same fallback to violet. A seed from a
 * light palette works here only if it equals the matching dark palette's seed.
 */
fun getDarkColor(themeColor: Color): ColorScheme {
    // Define color mapping using when expression
    val themeData = when (themeColor) {
        themeRedDark.seed -> themeRedDark
        themeVioletDark.seed -> themeVioletDark
        themeAquamarineDark.seed -> themeAquamarineDark
        themeTeaGreenDark.seed -> themeTeaGreenDark
        themeMaizeDark.seed -> themeMaizeDark
        else -> themeVioletDark
    }

    // Return the darkColorScheme with the mapped colors
    return darkColorScheme(
        primary = themeData.primary,
        onPrimary = themeData.onPrimary,
        primaryContainer = themeData.primaryContainer,
        onPrimaryContainer = themeData.onPrimaryContainer,
        inversePrimary = themeData.inversePrimary,
        secondary = themeData.secondary,
        onSecondary = themeData.onSecondary,
        secondaryContainer = themeData.secondaryContainer,
        onSecondaryContainer = themeData.onSecondaryContainer,
        tertiary = themeData.tertiary,
        onTertiary = themeData.onTertiary,
        tertiaryContainer = themeData.tertiaryContainer,
        onTertiaryContainer = themeData.onTertiaryContainer,
        error = themeData.error,
        onError = themeData.onError,
        errorContainer = themeData.errorContainer,
        onErrorContainer = themeData.onErrorContainer,
        outline = themeData.outline,
        background = themeData.background,
        onBackground = themeData.onBackground,
        surface = themeData.surface,
        onSurface = themeData.onSurface,
        surfaceVariant = themeData.surfaceVariant,
        onSurfaceVariant = themeData.onSurfaceVariant,
        inverseSurface = themeData.inverseSurface,
        inverseOnSurface = themeData.inverseOnSurface,
        surfaceTint = themeData.surfaceTint,
        outlineVariant = themeData.outlineVariant,
        scrim = themeData.scrim
    )
}

/**
 * Reads the settings on every composition and does not remember them, so a change is seen the next
 * time this recomposes.
 */
@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Dynamic schemes exist only from Android 12 (API S), so an enabled flag on an older device
    // still uses the saved palette.
    val useDynamicColor =
        SharedPref.isDynamicColorEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    val themeColor = SharedPref.getSavedThemeColor()

    val nightModeSetting = SharedPref.getNightModeSetting()
    // Only the exact strings "Night" and "Day" force a mode; any other value follows the system
    // setting.
    val isDarkTheme = when (nightModeSetting) {
        "Night" -> true
        "Day" -> false
        else -> isSystemInDarkTheme()
    }

    // Device/dynamic provisioned color scheme support
    val dynamicColorScheme = if (useDynamicColor) {
        // The saved seed color is ignored on this branch; only light or dark is chosen.
        if (isDarkTheme) {
            dynamicDarkColorScheme(context)
        } else {
            dynamicLightColorScheme(context)
        }
    } else if (isDarkTheme) {
        getDarkColor(themeColor)
    } else {
        getLightColor(themeColor)
    }

    // Only the color scheme is set here; typography and shapes keep the Material defaults.
    MaterialTheme(
        colorScheme = dynamicColorScheme,
        content = content
    )
}
