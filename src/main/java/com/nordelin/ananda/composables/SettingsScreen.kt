/*
 * Builds the settings/stats screen in Compose, with preferences held in SharedPref and some
 * actions passed to helper handlers. SettingsScreen reads counts from NoteViewModel and keeps the
 * drawer, snackbar and selected-colour state, then picks one of two bodies from config.showStats.
 * The first body shows stats and the garden. The second stacks SectionCards through
 * ContentSections. Each row goes through GenericSettingsItem into InteractiveSection, which
 * decides whether it is clickable and whether it ends in a switch or an arrow. Toggle, alarm and
 * dynamic-colour flags start from SharedPref when first composed and are written back when the
 * user changes them.
 */
package com.nordelin.ananda.composables

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ColorLens
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.NightsStay
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import com.nordelin.ananda.App
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.SettingsItemActivity
import com.nordelin.ananda.activities.SubscriptionBannerActivity
import com.nordelin.ananda.utils.alegreyaFontFamily
import com.nordelin.ananda.utils.navigateToActivity
import com.nordelin.ananda.utils.putAndApply
import com.nordelin.ananda.utils.scheduleAlarm
import com.nordelin.ananda.utils.cancelAlarm
import com.nordelin.ananda.utils.shareApp
import com.nordelin.ananda.utils.logsEvent
import com.nordelin.ananda.utils.showSnackbarWithAction
import com.nordelin.ananda.utils.SettingsScreenConfig
import com.nordelin.ananda.utils.SharedPref
import com.nordelin.ananda.viewmodel.NoteViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun SettingsScreen(
    navController: NavHostController,
    noteViewModel: NoteViewModel,
    config: SettingsScreenConfig
) {
    // Both counts start at 0 until the LiveData emits, so the stats view can briefly show zeros.
    val totalNotesCount by noteViewModel.totalNotesCount.observeAsState(0)
    val streakCount by noteViewModel.streakCount.observeAsState(0)
    // This call sits directly in the composable body, so it runs again on every recomposition of
    // SettingsScreen, not only on first display.
    noteViewModel.refreshImageUrls()
    val context = LocalContext.current
    // The cast requires the screen to be hosted in an AppCompatActivity; any other host context
    // throws ClassCastException here.
    val fragmentManager = (context as AppCompatActivity).supportFragmentManager
    // Held here rather than in ThemeColorSection so one instance is shared down through
    // ContentSections. Gray matches none of the five swatches, so no check mark shows until this
    // holds one of them.
    val selectedColor = remember { mutableStateOf(Color.Gray) }
    val textColor = colorResource(R.color.text_color)
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Owned here and flipped by HeaderSection's callback; the AnimatedVisibility below reads it,
    // so the title, the arrow and the drawer stay in step.
    var showDrawer by remember { mutableStateOf(false) }
    // Like the refresh above, this runs on each recomposition of the body.
    App.firebaseAnalytics.logsEvent("screenViewed", "SettingsScreen")
    val fontFamily: FontFamily = alegreyaFontFamily

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderSection(
            showStats = config.showStats,
            showDrawer = showDrawer,
            onToggleDrawer = { showDrawer = !showDrawer }
        )
        // The offset lambdas get the drawer's full height: a 300px drawer enters from -300 and
        // slides down to 0, and it leaves the same way upward.
        AnimatedVisibility(
            visible = showDrawer,
            enter = slideInVertically(initialOffsetY = { -it }),
            exit = slideOutVertically(targetOffsetY = { -it })
        ) {
            SettingsNavigationDrawer(
                fragmentManager,
                context,
                navController
            )
        }
        // One flag picks both this body and the header title (stats or settings), so the two
        // always agree.
        if (config.showStats) {
            ConfigStats(
                totalNotesCount,
                streakCount,
                textColor,
                fontFamily,
                navController,
                context
            )
            // The parent column scrolls vertically and so passes no height bound to its children;
            // the fixed 800dp gives the garden a finite area to lay out in.
            Box(modifier = Modifier.height(800.dp)) {
                DynamicGratitudeGarden(
                    navController,
                    noteViewModel
                )
            }
        } else {
            Spacer(modifier = Modifier.height(16.dp))
            ContentSections(
                context,
                selectedColor,
                snackbarHostState,
                coroutineScope
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Sections below write to snackbarHostState through the shared scope, and this host
            // shows what they post. It sits inline in the scrolling column, so it appears after
            // the cards rather than pinned to the screen.
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { SnackbarDismiss(it) }
            )

            Spacer(modifier = Modifier.height(16.dp))
            FeedbackScreen()
        }
    }
}

@Composable
fun ContentSections(
    context: Context,
    selectedColor: MutableState<Color>,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        SectionCard {
            PrimeSection(context)
        }
        SectionCard {
            AlarmSection()
        }
        SectionCard {
            ShareAppSection(context)
        }
        SectionCard {
            AddReviewSection(context)
        }
        SectionCard {
            ThemeColorSection(
                selectedColor,
                context,
                snackbarHostState,
                scope
            )
        }
        SectionCard {
            LanguageSelectionSection(
                context,
                snackbarHostState,
                scope
            )
        }
    }
}

@Composable
fun SectionCard(content: @Composable () -> Unit) {
    // The 8dp vertical padding is outside the card, so two stacked cards end up 16dp apart.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp, horizontal = 0.dp),
        shape = MaterialTheme.shapes.medium,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            content()
        }
    }
}


@Composable
fun HeaderSection(
    showStats: Boolean,
    showDrawer: Boolean,
    onToggleDrawer: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(if (showStats) R.string.stats else R.string.settings),
                style = TextStyle(
                    color = colorResource(R.color.text_color),
                    fontSize = 20.sp,
                    fontFamily = alegreyaFontFamily
                ),
                modifier = Modifier.clickable(onClick = onToggleDrawer)
            )
            Icon(
                imageVector = if (showDrawer) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown,
                contentDescription = "Toggle Drawer",
                modifier = Modifier.clickable(onClick = onToggleDrawer),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Composable
fun SettingsNavigationDrawer(
    fragmentManager: FragmentManager,
    context: Context,
    navController: NavHostController
) {
    // Passes CurrentScreen.SETTINGS so NavigationCard knows which screen it is drawn from.
    NavigationCard(fragmentManager, context, CurrentScreen.SETTINGS, navController)
}

@Composable
fun LanguageSelectionSection(
    context: Context,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
) {
    val availableLanguages = listOf(
        "device" to "Device Language",
        "en" to "English",
        "es" to "Español",
        "pt" to "Português"
    )
    val languageValues = availableLanguages.map { it.first }
    val languageDisplayValues = availableLanguages.map { it.second }
    val showLanguageOptions = remember { mutableStateOf(false) }
    // Read from SharedPref only when first composed; a later change from outside this section is
    // not picked up while it stays in composition.
    val selectedLanguageSetting = remember { mutableStateOf(SharedPref.getLanguageSetting()) }

    GenericSettingsItem(
        SettingsItem(
            title = stringResource(R.string.select_language),
            icon = Icons.Filled.Language,
            onClick = { showLanguageOptions.value = !showLanguageOptions.value }
        )
    )
    AnimatedVisibility(visible = showLanguageOptions.value) {
        // If the stored key matches none of the four pairs, the label becomes empty and no option
        // appears selected.
        val selectedLabel =
            availableLanguages.find { it.first == selectedLanguageSetting.value }?.second ?: ""
        // A fresh handler is built with the full key/label list and the current state, then called
        // at once with the chosen label.
        CustomSegmentedButton(languageDisplayValues, selectedLabel) { selectedName ->
            LanguageSelectionHandler(
                availableLanguages,
                scope,
                snackbarHostState,
                context,
                selectedLanguageSetting
            )(selectedName)
        }
    }
}


@Composable
fun InteractiveSection(
    title: String,
    icon: ImageVector? = null,
    textColor: Color,
    fontFamily: FontFamily,
    context: Context,
    onClick: (() -> Unit)? = null, // Optional click action
    switchState: Boolean? = null,
    onSwitchChange: ((Boolean) -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() })
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let {
            // The end padding falls inside the 24dp size, so the gap to the title comes out of the
            // icon's box rather than widening the row.
            Icon(
                imageVector = it,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = 8.dp),
                tint = textColor
            )
        }
        // weight(1f) gives the title all leftover width, which pushes the switch or arrow to the
        // row's end.
        Text(
            text = title,
            style = TextStyle(
                color = textColor,
                fontSize = 16.sp,
                fontFamily = fontFamily
            ),
            modifier = Modifier.weight(1f)
        )

        if (switchState != null) {
            Switch(
                checked = switchState,
                onCheckedChange = { onSwitchChange?.invoke(it) }
            )
        } else if (onClick != null) {
            Icon(
                imageVector = Icons.Filled.ArrowForwardIos,
                contentDescription = "More options",
                modifier = Modifier.size(16.dp),
                tint = textColor
            )
        }
    }
}

@Composable
fun GenericSettingsItem(
    settingsItem: SettingsItem
) {
    val context = LocalContext.current
    InteractiveSection(
        title = settingsItem.title,
        icon = settingsItem.icon,
        textColor = colorResource(R.color.text_color),
        fontFamily = alegreyaFontFamily,
        context = context,
        onClick = settingsItem.onClick,
        switchState = settingsItem.switchState,
        onSwitchChange = settingsItem.onSwitchChange
    )
}

@Composable
fun AlarmSection() {

    // Defaults to false when the "alarmState" key has never been written.
    var alarmState by remember {
        mutableStateOf(
            SharedPref.preferenceObject.getBoolean(
                "alarmState",
                false
            )
        )
    }
    val context = LocalContext.current

    GenericSettingsItem(
        SettingsItem(
            title = stringResource(R.string.enable_alarm_click_to_set_time),
            icon = Icons.Filled.Alarm,
            switchState = alarmState,
            onClick = {
                val bundle = Bundle()
                bundle.putString("screen", "alarm_settings")
                context.navigateToActivity(
                    bundle,
                    SettingsItemActivity::class.java
                )
            },
            onSwitchChange = { isChecked ->
                alarmState = isChecked
                if (isChecked) {
                    // Local state is already updated at this point, so the switch flips before
                    // scheduling finishes.
                    scheduleAlarm(context)
                } else {
                    cancelAlarm(context)
                }
                SharedPref.preferenceEditObject.putAndApply("alarmState", isChecked)
            }
        )
    )
}

@Composable
fun PrimeSection(context: Context) {
    // Both branches yield a title and a () -> Unit. Prime users get PrimeSectionAction, others
    // a lambda that opens the subscription banner. Subscription status is read at composition, not
    // observed.
    val (title, onClick) = if (SharedPref.getSubscribeValueFromPref()) {
        Pair(
            stringResource(R.string.awesome_you_are_a_prime_user),
            PrimeSectionAction
        )
    } else {
        // The trailing lambda becomes the Pair's second element, matching PrimeSectionAction's
        // type in the other branch. The banner activity is started with an empty Bundle.
        Pair(stringResource(R.string.be_a_prime_user_today)) {
            val bundle = Bundle()
            context.navigateToActivity(
                bundle,
                SubscriptionBannerActivity::class.java
            )
        }
    }
    GenericSettingsItem(
        SettingsItem(
            title = title,
            icon = Icons.Filled.Star,
            onClick = onClick
        )
    )
}


@Composable
fun ShareAppSection(context: Context) {

    GenericSettingsItem(
        SettingsItem(
            title = stringResource(R.string.share_the_app),
            icon = Icons.Filled.Share,
            onClick = { shareApp(context) }
        )
    )
}

@Composable
fun AddReviewSection(context: Context) {

    GenericSettingsItem(
        SettingsItem(
            title = stringResource(R.string.add_review_on_play_store),
            icon = Icons.Filled.ThumbUp,
            onClick = {
                val packageName = context.packageName
                val marketUri = Uri.parse("market://details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, marketUri)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No store app: the store's web page instead
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            }
        )
    )
}

@Composable
fun ThemeColorSection(
    selectedColor: MutableState<Color>,
    context: Context,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope
) {
    // Read on every composition but used only to seed the remembered state below on first
    // composition.
    val savedNightModeSetting = SharedPref.getNightModeSetting()
    val showNightModeOptions = remember { mutableStateOf(false) }
    val selectedNightModeSetting = remember { mutableStateOf(savedNightModeSetting) }

    GenericSettingsItem(
        SettingsItem(
            title = stringResource(R.string.night_mode),
            icon = Icons.Filled.NightsStay,
            onClick = { showNightModeOptions.value = !showNightModeOptions.value }
        )
    )
    // Extra 16dp below the header, added only while the options are open.
    if (showNightModeOptions.value) {
        Spacer(modifier = Modifier.height(16.dp))
    }

    AnimatedVisibility(visible = showNightModeOptions.value) {
        Spacer(modifier = Modifier.height(16.dp))
        // Unlike the language section, the stored setting is passed straight through as the
        // selected label, so it is marked only if it equals one of these three strings.
        CustomSegmentedButton(
            listOf("Automatic", "Night", "Day"),
            selectedNightModeSetting.value
        ) { selectedMode ->
            ThemeNightModeHandler(
                scope,
                snackbarHostState,
                context,
                selectedNightModeSetting
            )(selectedMode)
        }
    }
    Spacer(modifier = Modifier.height(16.dp))

    // Seeded once from SharedPref; the switch then updates this state and the stored setting
    // together.
    val dynamicColorEnabled = remember { mutableStateOf(SharedPref.isDynamicColorEnabled()) }
    GenericSettingsItem(
        SettingsItem(
            title = stringResource(R.string.enable_dynamic_color),
            icon = Icons.Filled.ColorLens,
            switchState = dynamicColorEnabled.value,
            onSwitchChange = { isChecked ->
                dynamicColorEnabled.value = isChecked
                SharedPref.saveDynamicColorSetting(isChecked)
                scope.showSnackbarWithAction(
                    snackbarHostState,
                    context.getString(R.string.dynamic_color_changed_restart_app_to_apply_changes),
                    actionLabel = "Restart",
                    context = context
                )
            }
        )
    )

    val textColor = colorResource(R.color.text_color)
    // The explanation shows only while dynamic colour is on, so it follows the switch.
    if (dynamicColorEnabled.value) {
        Text(
            text = stringResource(R.string.dynamic_color_harmonizes_the_app_s_theme_with_your_wallpaper_offering_a_personalized_and_visually_cohesive_experience),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.tertiary,
            modifier = Modifier.padding(start = 16.dp, end = 50.dp)
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    // Five fixed colours, each drawn as one swatch; the check mark compares against these exact
    // values.
    val colors = listOf(
        Color(0xFFEC0B43),
        Color(0xFF7AE7C7),
        Color(0xFFD6FFB7),
        Color(0xFFFFF689),
        Color(0xFF58355E)
    )

    val showColorOptions = remember { mutableStateOf(false) }

    GenericSettingsItem(
        SettingsItem(
            title = stringResource(R.string.choose_theme_color),
            icon = Icons.Filled.Palette,
            onClick = {
                if (dynamicColorEnabled.value) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.please_disable_dynamic_color_first),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    showColorOptions.value = !showColorOptions.value
                }
            }
        )
    )
    Spacer(modifier = Modifier.height(16.dp))
    AnimatedVisibility(visible = showColorOptions.value) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            for (color in colors) {
                // A palette opened earlier stays open if dynamic colour is turned on later, so the
                // clickable check below also blocks taps then.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(color, CircleShape)
                        .clickable(enabled = !dynamicColorEnabled.value) {
                            // The action is built for this swatch's colour and called at once.
                            ThemeColorAction(
                                selectedColor,
                                color,
                                scope,
                                snackbarHostState,
                                context
                            )()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Color compares by value, so the check mark appears on whichever swatch
                    // equals selectedColor.
                    if (selectedColor.value == color) {
                        Icon(
                            Icons.Filled.Check,
                            contentDescription = "Selected",
                            tint = Color.White
                        )
                    }
                }
            }
        }
    }
    // Mirrors the night-mode spacer: 16dp more below the palette only while it is open.
    if (showColorOptions.value) {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
