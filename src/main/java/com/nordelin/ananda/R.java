package com.nordelin.ananda;

/** Application-specific resources. */
public final class R {
  private R() {}

  /** Animation resources. */
  public static final class anim {
    private anim() {}

    public static int enter_left = 2130771996;

    public static int enter_right = 2130771997;

    public static int exit_left = 2130771998;

    public static int exit_right = 2130771999;

    public static int fade_in = 2130772000;

    public static int fade_out = 2130772001;

    public static int slight_up_from_bottom = 2130772010;
  }

  /** Array resources. */
  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 2130903040;

    public static int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static int follow_up_lines = 2130903043;

    public static int preloaded_fonts = 2130903044;

    public static int prompts = 2130903045;

    public static int quotes = 2130903046;

    public static int tips = 2130903047;
  }

  /** Color resources. */
  public static final class color {
    private color() {}

    public static int aquamarine_md_theme_dark_background = 2131099677;

    public static int aquamarine_md_theme_dark_error = 2131099678;

    public static int aquamarine_md_theme_dark_errorContainer = 2131099679;

    public static int aquamarine_md_theme_dark_inverseOnSurface = 2131099680;

    public static int aquamarine_md_theme_dark_inversePrimary = 2131099681;

    public static int aquamarine_md_theme_dark_inverseSurface = 2131099682;

    public static int aquamarine_md_theme_dark_onBackground = 2131099683;

    public static int aquamarine_md_theme_dark_onError = 2131099684;

    public static int aquamarine_md_theme_dark_onErrorContainer = 2131099685;

    public static int aquamarine_md_theme_dark_onPrimary = 2131099686;

    public static int aquamarine_md_theme_dark_onPrimaryContainer = 2131099687;

    public static int aquamarine_md_theme_dark_onSecondary = 2131099688;

    public static int aquamarine_md_theme_dark_onSecondaryContainer = 2131099689;

    public static int aquamarine_md_theme_dark_onSurface = 2131099690;

    public static int aquamarine_md_theme_dark_onSurfaceVariant = 2131099691;

    public static int aquamarine_md_theme_dark_onTertiary = 2131099692;

    public static int aquamarine_md_theme_dark_onTertiaryContainer = 2131099693;

    public static int aquamarine_md_theme_dark_outline = 2131099694;

    public static int aquamarine_md_theme_dark_outlineVariant = 2131099695;

    public static int aquamarine_md_theme_dark_primary = 2131099696;

    public static int aquamarine_md_theme_dark_primaryContainer = 2131099697;

    public static int aquamarine_md_theme_dark_scrim = 2131099698;

    public static int aquamarine_md_theme_dark_secondary = 2131099699;

    public static int aquamarine_md_theme_dark_secondaryContainer = 2131099700;

    public static int aquamarine_md_theme_dark_shadow = 2131099701;

    public static int aquamarine_md_theme_dark_surface = 2131099702;

    public static int aquamarine_md_theme_dark_surfaceTint = 2131099703;

    public static int aquamarine_md_theme_dark_surfaceVariant = 2131099704;

    public static int aquamarine_md_theme_dark_tertiary = 2131099705;

    public static int aquamarine_md_theme_dark_tertiaryContainer = 2131099706;

    public static int aquamarine_md_theme_light_background = 2131099707;

    public static int aquamarine_md_theme_light_error = 2131099708;

    public static int aquamarine_md_theme_light_errorContainer = 2131099709;

    public static int aquamarine_md_theme_light_inverseOnSurface = 2131099710;

    public static int aquamarine_md_theme_light_inversePrimary = 2131099711;

    public static int aquamarine_md_theme_light_inverseSurface = 2131099712;

    public static int aquamarine_md_theme_light_onBackground = 2131099713;

    public static int aquamarine_md_theme_light_onError = 2131099714;

    public static int aquamarine_md_theme_light_onErrorContainer = 2131099715;

    public static int aquamarine_md_theme_light_onPrimary = 2131099716;

    public static int aquamarine_md_theme_light_onPrimaryContainer = 2131099717;

    public static int aquamarine_md_theme_light_onSecondary = 2131099718;

    public static int aquamarine_md_theme_light_onSecondaryContainer = 2131099719;

    public static int aquamarine_md_theme_light_onSurface = 2131099720;

    public static int aquamarine_md_theme_light_onSurfaceVariant = 2131099721;

    public static int aquamarine_md_theme_light_onTertiary = 2131099722;

    public static int aquamarine_md_theme_light_onTertiaryContainer = 2131099723;

    public static int aquamarine_md_theme_light_outline = 2131099724;

    public static int aquamarine_md_theme_light_outlineVariant = 2131099725;

    public static int aquamarine_md_theme_light_primary = 2131099726;

    public static int aquamarine_md_theme_light_primaryContainer = 2131099727;

    public static int aquamarine_md_theme_light_scrim = 2131099728;

    public static int aquamarine_md_theme_light_secondary = 2131099729;

    public static int aquamarine_md_theme_light_secondaryContainer = 2131099730;

    public static int aquamarine_md_theme_light_shadow = 2131099731;

    public static int aquamarine_md_theme_light_surface = 2131099732;

    public static int aquamarine_md_theme_light_surfaceTint = 2131099733;

    public static int aquamarine_md_theme_light_surfaceVariant = 2131099734;

    public static int aquamarine_md_theme_light_tertiary = 2131099735;

    public static int aquamarine_md_theme_light_tertiaryContainer = 2131099736;

    public static int aquamarine_seed = 2131099737;

    public static int background_color = 2131099738;

    public static int black = 2131099743;

    public static int blue_new = 2131099744;

    public static int divider = 2131099825;

    public static int ic_launcher_background = 2131099832;

    public static int maize_md_theme_dark_background = 2131100151;

    public static int maize_md_theme_dark_error = 2131100152;

    public static int maize_md_theme_dark_errorContainer = 2131100153;

    public static int maize_md_theme_dark_inverseOnSurface = 2131100154;

    public static int maize_md_theme_dark_inversePrimary = 2131100155;

    public static int maize_md_theme_dark_inverseSurface = 2131100156;

    public static int maize_md_theme_dark_onBackground = 2131100157;

    public static int maize_md_theme_dark_onError = 2131100158;

    public static int maize_md_theme_dark_onErrorContainer = 2131100159;

    public static int maize_md_theme_dark_onPrimary = 2131100160;

    public static int maize_md_theme_dark_onPrimaryContainer = 2131100161;

    public static int maize_md_theme_dark_onSecondary = 2131100162;

    public static int maize_md_theme_dark_onSecondaryContainer = 2131100163;

    public static int maize_md_theme_dark_onSurface = 2131100164;

    public static int maize_md_theme_dark_onSurfaceVariant = 2131100165;

    public static int maize_md_theme_dark_onTertiary = 2131100166;

    public static int maize_md_theme_dark_onTertiaryContainer = 2131100167;

    public static int maize_md_theme_dark_outline = 2131100168;

    public static int maize_md_theme_dark_outlineVariant = 2131100169;

    public static int maize_md_theme_dark_primary = 2131100170;

    public static int maize_md_theme_dark_primaryContainer = 2131100171;

    public static int maize_md_theme_dark_scrim = 2131100172;

    public static int maize_md_theme_dark_secondary = 2131100173;

    public static int maize_md_theme_dark_secondaryContainer = 2131100174;

    public static int maize_md_theme_dark_shadow = 2131100175;

    public static int maize_md_theme_dark_surface = 2131100176;

    public static int maize_md_theme_dark_surfaceTint = 2131100177;

    public static int maize_md_theme_dark_surfaceVariant = 2131100178;

    public static int maize_md_theme_dark_tertiary = 2131100179;

    public static int maize_md_theme_dark_tertiaryContainer = 2131100180;

    public static int maize_md_theme_light_background = 2131100181;

    public static int maize_md_theme_light_error = 2131100182;

    public static int maize_md_theme_light_errorContainer = 2131100183;

    public static int maize_md_theme_light_inverseOnSurface = 2131100184;

    public static int maize_md_theme_light_inversePrimary = 2131100185;

    public static int maize_md_theme_light_inverseSurface = 2131100186;

    public static int maize_md_theme_light_onBackground = 2131100187;

    public static int maize_md_theme_light_onError = 2131100188;

    public static int maize_md_theme_light_onErrorContainer = 2131100189;

    public static int maize_md_theme_light_onPrimary = 2131100190;

    public static int maize_md_theme_light_onPrimaryContainer = 2131100191;

    public static int maize_md_theme_light_onSecondary = 2131100192;

    public static int maize_md_theme_light_onSecondaryContainer = 2131100193;

    public static int maize_md_theme_light_onSurface = 2131100194;

    public static int maize_md_theme_light_onSurfaceVariant = 2131100195;

    public static int maize_md_theme_light_onTertiary = 2131100196;

    public static int maize_md_theme_light_onTertiaryContainer = 2131100197;

    public static int maize_md_theme_light_outline = 2131100198;

    public static int maize_md_theme_light_outlineVariant = 2131100199;

    public static int maize_md_theme_light_primary = 2131100200;

    public static int maize_md_theme_light_primaryContainer = 2131100201;

    public static int maize_md_theme_light_scrim = 2131100202;

    public static int maize_md_theme_light_secondary = 2131100203;

    public static int maize_md_theme_light_secondaryContainer = 2131100204;

    public static int maize_md_theme_light_shadow = 2131100205;

    public static int maize_md_theme_light_surface = 2131100206;

    public static int maize_md_theme_light_surfaceTint = 2131100207;

    public static int maize_md_theme_light_surfaceVariant = 2131100208;

    public static int maize_md_theme_light_tertiary = 2131100209;

    public static int maize_md_theme_light_tertiaryContainer = 2131100210;

    public static int maize_seed = 2131100211;

    public static int md_theme_dark_background = 2131100316;

    public static int md_theme_dark_error = 2131100317;

    public static int md_theme_dark_errorContainer = 2131100318;

    public static int md_theme_dark_inverseOnSurface = 2131100319;

    public static int md_theme_dark_inversePrimary = 2131100320;

    public static int md_theme_dark_inverseSurface = 2131100321;

    public static int md_theme_dark_onBackground = 2131100322;

    public static int md_theme_dark_onError = 2131100323;

    public static int md_theme_dark_onErrorContainer = 2131100324;

    public static int md_theme_dark_onPrimary = 2131100325;

    public static int md_theme_dark_onPrimaryContainer = 2131100326;

    public static int md_theme_dark_onSecondary = 2131100327;

    public static int md_theme_dark_onSecondaryContainer = 2131100328;

    public static int md_theme_dark_onSurface = 2131100329;

    public static int md_theme_dark_onSurfaceVariant = 2131100330;

    public static int md_theme_dark_onTertiary = 2131100331;

    public static int md_theme_dark_onTertiaryContainer = 2131100332;

    public static int md_theme_dark_outline = 2131100333;

    public static int md_theme_dark_outlineVariant = 2131100334;

    public static int md_theme_dark_primary = 2131100335;

    public static int md_theme_dark_primaryContainer = 2131100336;

    public static int md_theme_dark_scrim = 2131100337;

    public static int md_theme_dark_secondary = 2131100338;

    public static int md_theme_dark_secondaryContainer = 2131100339;

    public static int md_theme_dark_shadow = 2131100340;

    public static int md_theme_dark_surface = 2131100341;

    public static int md_theme_dark_surfaceTint = 2131100342;

    public static int md_theme_dark_surfaceVariant = 2131100343;

    public static int md_theme_dark_tertiary = 2131100344;

    public static int md_theme_dark_tertiaryContainer = 2131100345;

    public static int md_theme_light_background = 2131100346;

    public static int md_theme_light_error = 2131100347;

    public static int md_theme_light_errorContainer = 2131100348;

    public static int md_theme_light_inverseOnSurface = 2131100349;

    public static int md_theme_light_inversePrimary = 2131100350;

    public static int md_theme_light_inverseSurface = 2131100351;

    public static int md_theme_light_onBackground = 2131100352;

    public static int md_theme_light_onError = 2131100353;

    public static int md_theme_light_onErrorContainer = 2131100354;

    public static int md_theme_light_onPrimary = 2131100355;

    public static int md_theme_light_onPrimaryContainer = 2131100356;

    public static int md_theme_light_onSecondary = 2131100357;

    public static int md_theme_light_onSecondaryContainer = 2131100358;

    public static int md_theme_light_onSurface = 2131100359;

    public static int md_theme_light_onSurfaceVariant = 2131100360;

    public static int md_theme_light_onTertiary = 2131100361;

    public static int md_theme_light_onTertiaryContainer = 2131100362;

    public static int md_theme_light_outline = 2131100363;

    public static int md_theme_light_outlineVariant = 2131100364;

    public static int md_theme_light_primary = 2131100365;

    public static int md_theme_light_primaryContainer = 2131100366;

    public static int md_theme_light_scrim = 2131100367;

    public static int md_theme_light_secondary = 2131100368;

    public static int md_theme_light_secondaryContainer = 2131100369;

    public static int md_theme_light_shadow = 2131100370;

    public static int md_theme_light_surface = 2131100371;

    public static int md_theme_light_surfaceTint = 2131100372;

    public static int md_theme_light_surfaceVariant = 2131100373;

    public static int md_theme_light_tertiary = 2131100374;

    public static int md_theme_light_tertiaryContainer = 2131100375;

    public static int purple_200 = 2131100438;

    public static int purple_500 = 2131100439;

    public static int purple_700 = 2131100440;

    public static int purple_new = 2131100441;

    public static int red_md_theme_dark_background = 2131100443;

    public static int red_md_theme_dark_error = 2131100444;

    public static int red_md_theme_dark_errorContainer = 2131100445;

    public static int red_md_theme_dark_inverseOnSurface = 2131100446;

    public static int red_md_theme_dark_inversePrimary = 2131100447;

    public static int red_md_theme_dark_inverseSurface = 2131100448;

    public static int red_md_theme_dark_onBackground = 2131100449;

    public static int red_md_theme_dark_onError = 2131100450;

    public static int red_md_theme_dark_onErrorContainer = 2131100451;

    public static int red_md_theme_dark_onPrimary = 2131100452;

    public static int red_md_theme_dark_onPrimaryContainer = 2131100453;

    public static int red_md_theme_dark_onSecondary = 2131100454;

    public static int red_md_theme_dark_onSecondaryContainer = 2131100455;

    public static int red_md_theme_dark_onSurface = 2131100456;

    public static int red_md_theme_dark_onSurfaceVariant = 2131100457;

    public static int red_md_theme_dark_onTertiary = 2131100458;

    public static int red_md_theme_dark_onTertiaryContainer = 2131100459;

    public static int red_md_theme_dark_outline = 2131100460;

    public static int red_md_theme_dark_outlineVariant = 2131100461;

    public static int red_md_theme_dark_primary = 2131100462;

    public static int red_md_theme_dark_primaryContainer = 2131100463;

    public static int red_md_theme_dark_scrim = 2131100464;

    public static int red_md_theme_dark_secondary = 2131100465;

    public static int red_md_theme_dark_secondaryContainer = 2131100466;

    public static int red_md_theme_dark_shadow = 2131100467;

    public static int red_md_theme_dark_surface = 2131100468;

    public static int red_md_theme_dark_surfaceTint = 2131100469;

    public static int red_md_theme_dark_surfaceVariant = 2131100470;

    public static int red_md_theme_dark_tertiary = 2131100471;

    public static int red_md_theme_dark_tertiaryContainer = 2131100472;

    public static int red_md_theme_light_background = 2131100473;

    public static int red_md_theme_light_error = 2131100474;

    public static int red_md_theme_light_errorContainer = 2131100475;

    public static int red_md_theme_light_inverseOnSurface = 2131100476;

    public static int red_md_theme_light_inversePrimary = 2131100477;

    public static int red_md_theme_light_inverseSurface = 2131100478;

    public static int red_md_theme_light_onBackground = 2131100479;

    public static int red_md_theme_light_onError = 2131100480;

    public static int red_md_theme_light_onErrorContainer = 2131100481;

    public static int red_md_theme_light_onPrimary = 2131100482;

    public static int red_md_theme_light_onPrimaryContainer = 2131100483;

    public static int red_md_theme_light_onSecondary = 2131100484;

    public static int red_md_theme_light_onSecondaryContainer = 2131100485;

    public static int red_md_theme_light_onSurface = 2131100486;

    public static int red_md_theme_light_onSurfaceVariant = 2131100487;

    public static int red_md_theme_light_onTertiary = 2131100488;

    public static int red_md_theme_light_onTertiaryContainer = 2131100489;

    public static int red_md_theme_light_outline = 2131100490;

    public static int red_md_theme_light_outlineVariant = 2131100491;

    public static int red_md_theme_light_primary = 2131100492;

    public static int red_md_theme_light_primaryContainer = 2131100493;

    public static int red_md_theme_light_scrim = 2131100494;

    public static int red_md_theme_light_secondary = 2131100495;

    public static int red_md_theme_light_secondaryContainer = 2131100496;

    public static int red_md_theme_light_shadow = 2131100497;

    public static int red_md_theme_light_surface = 2131100498;

    public static int red_md_theme_light_surfaceTint = 2131100499;

    public static int red_md_theme_light_surfaceVariant = 2131100500;

    public static int red_md_theme_light_tertiary = 2131100501;

    public static int red_md_theme_light_tertiaryContainer = 2131100502;

    public static int red_seed = 2131100503;

    public static int seed = 2131100510;

    public static int teagreen_md_theme_dark_background = 2131100517;

    public static int teagreen_md_theme_dark_error = 2131100518;

    public static int teagreen_md_theme_dark_errorContainer = 2131100519;

    public static int teagreen_md_theme_dark_inverseOnSurface = 2131100520;

    public static int teagreen_md_theme_dark_inversePrimary = 2131100521;

    public static int teagreen_md_theme_dark_inverseSurface = 2131100522;

    public static int teagreen_md_theme_dark_onBackground = 2131100523;

    public static int teagreen_md_theme_dark_onError = 2131100524;

    public static int teagreen_md_theme_dark_onErrorContainer = 2131100525;

    public static int teagreen_md_theme_dark_onPrimary = 2131100526;

    public static int teagreen_md_theme_dark_onPrimaryContainer = 2131100527;

    public static int teagreen_md_theme_dark_onSecondary = 2131100528;

    public static int teagreen_md_theme_dark_onSecondaryContainer = 2131100529;

    public static int teagreen_md_theme_dark_onSurface = 2131100530;

    public static int teagreen_md_theme_dark_onSurfaceVariant = 2131100531;

    public static int teagreen_md_theme_dark_onTertiary = 2131100532;

    public static int teagreen_md_theme_dark_onTertiaryContainer = 2131100533;

    public static int teagreen_md_theme_dark_outline = 2131100534;

    public static int teagreen_md_theme_dark_outlineVariant = 2131100535;

    public static int teagreen_md_theme_dark_primary = 2131100536;

    public static int teagreen_md_theme_dark_primaryContainer = 2131100537;

    public static int teagreen_md_theme_dark_scrim = 2131100538;

    public static int teagreen_md_theme_dark_secondary = 2131100539;

    public static int teagreen_md_theme_dark_secondaryContainer = 2131100540;

    public static int teagreen_md_theme_dark_shadow = 2131100541;

    public static int teagreen_md_theme_dark_surface = 2131100542;

    public static int teagreen_md_theme_dark_surfaceTint = 2131100543;

    public static int teagreen_md_theme_dark_surfaceVariant = 2131100544;

    public static int teagreen_md_theme_dark_tertiary = 2131100545;

    public static int teagreen_md_theme_dark_tertiaryContainer = 2131100546;

    public static int teagreen_md_theme_light_background = 2131100547;

    public static int teagreen_md_theme_light_error = 2131100548;

    public static int teagreen_md_theme_light_errorContainer = 2131100549;

    public static int teagreen_md_theme_light_inverseOnSurface = 2131100550;

    public static int teagreen_md_theme_light_inversePrimary = 2131100551;

    public static int teagreen_md_theme_light_inverseSurface = 2131100552;

    public static int teagreen_md_theme_light_onBackground = 2131100553;

    public static int teagreen_md_theme_light_onError = 2131100554;

    public static int teagreen_md_theme_light_onErrorContainer = 2131100555;

    public static int teagreen_md_theme_light_onPrimary = 2131100556;

    public static int teagreen_md_theme_light_onPrimaryContainer = 2131100557;

    public static int teagreen_md_theme_light_onSecondary = 2131100558;

    public static int teagreen_md_theme_light_onSecondaryContainer = 2131100559;

    public static int teagreen_md_theme_light_onSurface = 2131100560;

    public static int teagreen_md_theme_light_onSurfaceVariant = 2131100561;

    public static int teagreen_md_theme_light_onTertiary = 2131100562;

    public static int teagreen_md_theme_light_onTertiaryContainer = 2131100563;

    public static int teagreen_md_theme_light_outline = 2131100564;

    public static int teagreen_md_theme_light_outlineVariant = 2131100565;

    public static int teagreen_md_theme_light_primary = 2131100566;

    public static int teagreen_md_theme_light_primaryContainer = 2131100567;

    public static int teagreen_md_theme_light_scrim = 2131100568;

    public static int teagreen_md_theme_light_secondary = 2131100569;

    public static int teagreen_md_theme_light_secondaryContainer = 2131100570;

    public static int teagreen_md_theme_light_shadow = 2131100571;

    public static int teagreen_md_theme_light_surface = 2131100572;

    public static int teagreen_md_theme_light_surfaceTint = 2131100573;

    public static int teagreen_md_theme_light_surfaceVariant = 2131100574;

    public static int teagreen_md_theme_light_tertiary = 2131100575;

    public static int teagreen_md_theme_light_tertiaryContainer = 2131100576;

    public static int teagreen_seed = 2131100577;

    public static int teal_200 = 2131100578;

    public static int teal_700 = 2131100579;

    public static int text_color = 2131100583;

    public static int violet_md_theme_dark_background = 2131100613;

    public static int violet_md_theme_dark_error = 2131100614;

    public static int violet_md_theme_dark_errorContainer = 2131100615;

    public static int violet_md_theme_dark_inverseOnSurface = 2131100616;

    public static int violet_md_theme_dark_inversePrimary = 2131100617;

    public static int violet_md_theme_dark_inverseSurface = 2131100618;

    public static int violet_md_theme_dark_onBackground = 2131100619;

    public static int violet_md_theme_dark_onError = 2131100620;

    public static int violet_md_theme_dark_onErrorContainer = 2131100621;

    public static int violet_md_theme_dark_onPrimary = 2131100622;

    public static int violet_md_theme_dark_onPrimaryContainer = 2131100623;

    public static int violet_md_theme_dark_onSecondary = 2131100624;

    public static int violet_md_theme_dark_onSecondaryContainer = 2131100625;

    public static int violet_md_theme_dark_onSurface = 2131100626;

    public static int violet_md_theme_dark_onSurfaceVariant = 2131100627;

    public static int violet_md_theme_dark_onTertiary = 2131100628;

    public static int violet_md_theme_dark_onTertiaryContainer = 2131100629;

    public static int violet_md_theme_dark_outline = 2131100630;

    public static int violet_md_theme_dark_outlineVariant = 2131100631;

    public static int violet_md_theme_dark_primary = 2131100632;

    public static int violet_md_theme_dark_primaryContainer = 2131100633;

    public static int violet_md_theme_dark_scrim = 2131100634;

    public static int violet_md_theme_dark_secondary = 2131100635;

    public static int violet_md_theme_dark_secondaryContainer = 2131100636;

    public static int violet_md_theme_dark_shadow = 2131100637;

    public static int violet_md_theme_dark_surface = 2131100638;

    public static int violet_md_theme_dark_surfaceTint = 2131100639;

    public static int violet_md_theme_dark_surfaceVariant = 2131100640;

    public static int violet_md_theme_dark_tertiary = 2131100641;

    public static int violet_md_theme_dark_tertiaryContainer = 2131100642;

    public static int violet_md_theme_light_background = 2131100643;

    public static int violet_md_theme_light_error = 2131100644;

    public static int violet_md_theme_light_errorContainer = 2131100645;

    public static int violet_md_theme_light_inverseOnSurface = 2131100646;

    public static int violet_md_theme_light_inversePrimary = 2131100647;

    public static int violet_md_theme_light_inverseSurface = 2131100648;

    public static int violet_md_theme_light_onBackground = 2131100649;

    public static int violet_md_theme_light_onError = 2131100650;

    public static int violet_md_theme_light_onErrorContainer = 2131100651;

    public static int violet_md_theme_light_onPrimary = 2131100652;

    public static int violet_md_theme_light_onPrimaryContainer = 2131100653;

    public static int violet_md_theme_light_onSecondary = 2131100654;

    public static int violet_md_theme_light_onSecondaryContainer = 2131100655;

    public static int violet_md_theme_light_onSurface = 2131100656;

    public static int violet_md_theme_light_onSurfaceVariant = 2131100657;

    public static int violet_md_theme_light_onTertiary = 2131100658;

    public static int violet_md_theme_light_onTertiaryContainer = 2131100659;

    public static int violet_md_theme_light_outline = 2131100660;

    public static int violet_md_theme_light_outlineVariant = 2131100661;

    public static int violet_md_theme_light_primary = 2131100662;

    public static int violet_md_theme_light_primaryContainer = 2131100663;

    public static int violet_md_theme_light_scrim = 2131100664;

    public static int violet_md_theme_light_secondary = 2131100665;

    public static int violet_md_theme_light_secondaryContainer = 2131100666;

    public static int violet_md_theme_light_shadow = 2131100667;

    public static int violet_md_theme_light_surface = 2131100668;

    public static int violet_md_theme_light_surfaceTint = 2131100669;

    public static int violet_md_theme_light_surfaceVariant = 2131100670;

    public static int violet_md_theme_light_tertiary = 2131100671;

    public static int violet_md_theme_light_tertiaryContainer = 2131100672;

    public static int violet_seed = 2131100673;

    public static int white = 2131100674;
  }

  /** Dimension resources. */
  public static final class dimen {
    private dimen() {}

    public static int dimen_0_dot_5_dp = 2131165350;

    public static int dimen_0_dp = 2131165351;

    public static int dimen_100_dp = 2131165352;

    public static int dimen_10_dp = 2131165353;

    public static int dimen_12_dp = 2131165354;

    public static int dimen_135_dp = 2131165355;

    public static int dimen_14_dp = 2131165356;

    public static int dimen_150_dp = 2131165357;

    public static int dimen_15_dp = 2131165358;

    public static int dimen_16_dp = 2131165359;

    public static int dimen_18_dp = 2131165360;

    public static int dimen_1_dp = 2131165361;

    public static int dimen_20_dp = 2131165362;

    public static int dimen_22_dp = 2131165363;

    public static int dimen_24_dp = 2131165364;

    public static int dimen_25_dp = 2131165365;

    public static int dimen_26_dp = 2131165366;

    public static int dimen_28_dp = 2131165367;

    public static int dimen_2_dp = 2131165368;

    public static int dimen_30_dp = 2131165369;

    public static int dimen_36_dp = 2131165370;

    public static int dimen_3_dp = 2131165371;

    public static int dimen_40_dp = 2131165372;

    public static int dimen_42_dp = 2131165373;

    public static int dimen_4_dp = 2131165374;

    public static int dimen_50_dp = 2131165375;

    public static int dimen_5_dp = 2131165376;

    public static int dimen_60_dp = 2131165377;

    public static int dimen_65_dp = 2131165378;

    public static int dimen_6_dp = 2131165379;

    public static int dimen_70_dp = 2131165380;

    public static int dimen_8_dp = 2131165381;
  }

  /** Drawable resources. */
  public static final class drawable {
    private drawable() {}

    public static int backgound_garden = 2131230809;

    public static int baseline_add_a_photo_24 = 2131230810;

    public static int baseline_close_24 = 2131230811;

    public static int baseline_free_breakfast_24 = 2131230812;

    public static int baseline_redo_24 = 2131230813;

    public static int baseline_undo_24 = 2131230814;

    public static int bottom_sheet_background = 2131230815;

    public static int camera = 2131230825;

    public static int custom_dialog_background = 2131230846;

    public static int fire = 2131230853;

    public static int gradient_background = 2131230856;

    public static int gradient_bg_black = 2131230857;

    public static int ic_alarm_black_24dp = 2131230858;

    public static int ic_baseline_add_circle_24 = 2131230859;

    public static int ic_baseline_auto_awesome_mosaic_24 = 2131230860;

    public static int ic_baseline_cancel_24 = 2131230861;

    public static int ic_baseline_dashboard_24 = 2131230862;

    public static int ic_baseline_home_24 = 2131230863;

    public static int ic_baseline_navigate_next_24 = 2131230864;

    public static int ic_baseline_photo_camera_24 = 2131230865;

    public static int ic_baseline_settings_24 = 2131230866;

    public static int ic_baseline_timeline_24 = 2131230867;

    public static int ic_close = 2131230875;

    public static int ic_diary = 2131230876;

    public static int ic_launcher_background = 2131230878;

    public static int ic_launcher_foreground = 2131230879;

    public static int ic_logindoor = 2131230880;

    public static int ic_undraw_back_to_school_inwc = 2131230890;

    public static int ic_undraw_feeling_happy = 2131230891;

    public static int ic_undraw_happy_feeling = 2131230892;

    public static int ic_undraw_happy_music_g6wc = 2131230893;

    public static int ic_undraw_happy_women_day_fbjt = 2131230894;

    public static int ic_undraw_joyride = 2131230895;

    public static int icon_add_image = 2131230896;

    public static int imagegallery = 2131230898;

    public static int magic = 2131230907;

    public static int magic_wand = 2131230908;

    public static int marker = 2131230909;

    public static int navbar_bg = 2131230930;

    public static int plant_simple = 2131230945;

    public static int round_corner = 2131230946;

    public static int stats = 2131230948;

    public static int top_line_indicator = 2131230953;

    public static int writing = 2131230973;
  }

  /** Font resources. */
  public static final class font {
    private font() {}

    public static int alegreya = 2131296256;

    public static int alegreya_ttf = 2131296257;

    public static int alice = 2131296258;

    public static int gentium_basic = 2131296259;
  }

  /** View id resources. */
  public static final class id {
    private id() {}

    public static int HomeFragment2 = 2131361797;

    public static int LottieSuccess = 2131361798;

    public static int addMemory = 2131361866;

    public static int animation_content = 2131361878;

    public static int bt_login = 2131361912;

    public static int bt_schedule_alarm = 2131361913;

    public static int bt_subscribe = 2131361914;

    public static int button_write = 2131361917;

    public static int compose_view = 2131361954;

    public static int container = 2131361960;

    public static int content = 2131361961;

    public static int dashboardFragment = 2131361976;

    public static int deleteButton = 2131361983;

    public static int editButton = 2131362015;

    public static int em1 = 2131362021;

    public static int em2 = 2131362022;

    public static int em3 = 2131362023;

    public static int em4 = 2131362024;

    public static int em5 = 2131362025;

    public static int em6 = 2131362026;

    public static int feature_one = 2131362036;

    public static int feature_two = 2131362037;

    public static int fragment_container = 2131362052;

    public static int genFab = 2131362056;

    public static int homeFragment = 2131362074;

    public static int imageView = 2131362085;

    public static int imageViewMain = 2131362086;

    public static int img = 2131362095;

    public static int ivRedo = 2131362106;

    public static int ivUndo = 2131362107;

    public static int iv_delete = 2131362108;

    public static int iv_image = 2131362109;

    public static int iv_uploaded_images = 2131362110;

    public static int ll_be_prime_user = 2131362129;

    public static int ll_image_picker = 2131362130;

    public static int ll_prime_user = 2131362131;

    public static int ll_time_picker = 2131362132;

    public static int loading = 2131362133;

    public static int lottieAnimationView = 2131362135;

    public static int mcv_image = 2131362163;

    public static int memoryDashRecyclerview = 2131362165;

    public static int memoryDate = 2131362166;

    public static int memoryText = 2131362167;

    public static int memoryTextMain = 2131362168;

    public static int nav_graph = 2131362210;

    public static int nextFab = 2131362222;

    public static int progressBar = 2131362257;

    public static int questionContent = 2131362263;

    public static int rv_list = 2131362281;

    public static int settingsFragment = 2131362307;

    public static int signInBanner = 2131362314;

    public static int sign_in_button = 2131362315;

    public static int storyContent = 2131362351;

    public static int switch_alarm = 2131362356;

    public static int tab_sliding_tabs = 2131362358;

    public static int template_image = 2131362372;

    public static int template_title = 2131362373;

    public static int textContent = 2131362380;

    public static int textView = 2131362386;

    public static int textView4 = 2131362387;

    public static int textView5 = 2131362388;

    public static int time_picker = 2131362403;

    public static int timeline = 2131362404;

    public static int tip_image = 2131362405;

    public static int tip_text = 2131362406;

    public static int top_card_guest = 2131362415;

    public static int tv_alarm = 2131362425;

    public static int tv_be_prime_user = 2131362426;

    public static int tv_go_back = 2131362427;

    public static int tv_img_name = 2131362428;

    public static int tv_mindful = 2131362429;

    public static int tv_prime = 2131362430;

    public static int view = 2131362441;

    public static int viewPagerMain = 2131362442;

    public static int viewpager = 2131362450;
  }

  /** Layout resources. */
  public static final class layout {
    private layout() {}

    public static int activity_create_memory = 2131558428;

    public static int activity_image = 2131558429;

    public static int activity_main = 2131558430;

    public static int activity_settings_item = 2131558431;

    public static int activity_signin = 2131558432;

    public static int activity_splash = 2131558433;

    public static int activity_subscription_banner = 2131558434;

    public static int fragment_alarm_setting = 2131558461;

    public static int fragment_bottomsheet_memory_options = 2131558462;

    public static int fragment_create_memory = 2131558463;

    public static int fragment_dashboard = 2131558464;

    public static int fragment_gratitude_details = 2131558465;

    public static int fragment_home = 2131558466;

    public static int fragment_image_display = 2131558467;

    public static int fragment_memories_one = 2131558468;

    public static int fragment_memories_two = 2131558469;

    public static int fragment_memory_emoji = 2131558470;

    public static int fragment_memory_submit_sucess = 2131558471;

    public static int fragment_post_memory = 2131558472;

    public static int fragment_settings = 2131558473;

    public static int fragment_sign_in = 2131558474;

    public static int fragment_subscription = 2131558475;

    public static int item_attached_image = 2131558479;

    public static int item_display_image = 2131558480;

    public static int item_noti = 2131558481;

    public static int item_recyclerview_memory = 2131558482;

    public static int item_recyclerview_memory_timeline = 2131558483;

    public static int item_recyclerview_template = 2131558484;

    public static int item_recyclerview_tips = 2131558485;

    public static int item_uploaded_image = 2131558486;

    public static int loading_dialog = 2131558487;
  }

  /** Menu resources. */
  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 2131623936;
  }

  /** Mipmap resources. */
  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_round = 2131689473;
  }

  /** Navigation graph resources. */
  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 2131755008;
  }

  /** Raw resources. */
  public static final class raw {
    private raw() {}

    public static int alarm = 2131886080;

    public static int empty_anim = 2131886081;

    public static int upload_anim = 2131886084;

    public static int zopala_anim = 2131886085;
  }

  /** String resources. */
  public static final class string {
    private string() {}

    public static int achievements = 2131951643;

    public static int add_entry = 2131951645;

    public static int add_note_full_screen = 2131951646;

    public static int add_review_on_play_store = 2131951647;

    public static int alright = 2131951648;

    public static int alright_continue_writing = 2131951649;

    public static int anandaSplash = 2131951650;

    public static int and_the_date_was = 2131951651;

    public static int app_name = 2131951653;

    public static int are_you_sure_you_want_to_delete_this_memory = 2131951655;

    public static int attach_images_to_your_moments = 2131951656;

    public static int awesome = 2131951657;

    public static int awesome_you_are_a_prime_user = 2131951658;

    public static int awesome_you_are_prime_user = 2131951659;

    public static int be_a_prime_user_today = 2131951660;

    public static int be_anandi_happy = 2131951661;

    public static int be_grateful = 2131951662;

    public static int biglorem = 2131951663;

    public static int cancel = 2131951677;

    public static int cancel_entry = 2131951678;

    public static int check_your_2023_review = 2131951683;

    public static int cherish_your_blessings = 2131951684;

    public static int choose_theme_color = 2131951686;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951691;

    public static int continue_using_google = 2131951710;

    public static int daily_reminder = 2131951712;

    public static int dashboard = 2131951713;

    public static int data_content = 2131951714;

    public static int default_web_client_id = 2131951748;

    public static int delete = 2131951749;

    public static int delete_failed = 2131951750;

    public static int deleted_successfully = 2131951751;

    public static int didnt_understand_choose_option = 2131951754;

    public static int dismiss = 2131951755;

    public static int do_you_want_to_submit = 2131951756;

    public static int dynamic_color_changed_restart_app_to_apply_changes = 2131951758;

    public static int dynamic_color_harmonizes_the_app_s_theme_with_your_wallpaper_offering_a_personalized_and_visually_cohesive_experience = 2131951759;

    public static int edit = 2131951760;

    public static int em1Link = 2131951761;

    public static int em2Link = 2131951762;

    public static int em3Link = 2131951763;

    public static int em4Link = 2131951764;

    public static int em5Link = 2131951765;

    public static int em6Link = 2131951766;

    public static int enable_alarm_click_to_set_time = 2131951767;

    public static int enable_dynamic_color = 2131951768;

    public static int enter_message = 2131951769;

    public static int everything_is_free = 2131951777;

    public static int everything_is_free_in_app_except_uploading_images_if_you_dont_want_to_upload_images_dont_subscribe = 2131951778;

    public static int family = 2131951786;

    public static int finish = 2131951788;

    public static int friends = 2131951789;

    public static int gcm_defaultSenderId = 2131951790;

    public static int give_me_ideas = 2131951791;

    public static int give_me_tips = 2131951792;

    public static int go_to_all_notes = 2131951793;

    public static int go_to_stats = 2131951794;

    public static int google_api_key = 2131951795;

    public static int google_app_id = 2131951796;

    public static int google_crash_reporting_api_key = 2131951797;

    public static int google_storage_bucket = 2131951798;

    public static int gratitude_intensity = 2131951799;

    public static int great_please_type_your_entry = 2131951800;

    public static int health = 2131951801;

    public static int hello_blank_fragment = 2131951802;

    public static int heres_your_random_memory_from_memory_jar = 2131951803;

    public static int hey_dear = 2131951804;

    public static int hi_there = 2131951805;

    public static int hobbies = 2131951807;

    public static int home = 2131951808;

    public static int i_want_to_add_an_entry = 2131951809;

    public static int language_changed_to_restart_app_to_apply_changes = 2131951819;

    public static int loading = 2131951820;

    public static int login = 2131951821;

    public static int login_now_to_save_your_moments = 2131951822;

    public static int login_to_save_your_moments = 2131951823;

    public static int love = 2131951824;

    public static int most_used_words = 2131951863;

    public static int navigating = 2131951902;

    public static int next = 2131951904;

    public static int night_mode = 2131951905;

    public static int night_mode_changed_restart_app_to_apply_changes = 2131951906;

    public static int no_go_back = 2131951907;

    public static int no_i_want_to_write_more = 2131951908;

    public static int note_storing_images_as_well_as_maintaing_this_app_for_free_for_all_other_functions_cost_us_big_chunk_of_money_so_for_only_images_we_have_set_premium_option_else_you_can_keep_using_app_withought_it_and_be_happy_as_always = 2131951910;

    public static int personal = 2131951920;

    public static int please_disable_dynamic_color_first = 2131951921;

    public static int press_back_again_to_exit = 2131951922;

    public static int press_submit_on_next_screen = 2131951923;

    public static int project_id = 2131951925;

    public static int prompt_me = 2131951926;

    public static int reminder_time = 2131951929;

    public static int review_your_year = 2131951931;

    public static int schedule_alarm = 2131951932;

    public static int select_category = 2131951935;

    public static int select_language = 2131951936;

    public static int settings = 2131951938;

    public static int share_the_app = 2131951939;

    public static int so_how_was_the_over_all_feeling = 2131951941;

    public static int start_writing = 2131951942;

    public static int start_writing_here = 2131951943;

    public static int stats = 2131951944;

    public static int streak_count = 2131951946;

    public static int subscribe_to_become_prime_user = 2131951947;

    public static int tell_me_a_random_entry = 2131951951;

    public static int theme_color_changed_restart_app_to_apply_changes = 2131951953;

    public static int topic = 2131951971;

    public static int total_notes = 2131951972;

    public static int welcome_2024 = 2131951981;

    public static int what_makes_you_feel_grateful_today = 2131951982;

    public static int whats_in_the_memory_jar = 2131951983;

    public static int why_become_a_prime_user = 2131951984;

    public static int why_not_to_become_a_prime_user = 2131951985;

    public static int work = 2131951986;

    public static int yes_submit_it = 2131951987;

    public static int you_can_upload_images_securely_that_s_it = 2131951988;

    public static int your_ananda_moment_is_added_to_ur_gratitude_journal = 2131951989;

    public static int your_journey = 2131951990;

    public static int your_memory_jar_is_empty = 2131951991;
  }

  /** Style resources. */
  public static final class style {
    private style() {}

    public static int PickerTheme = 2132017476;

    public static int Theme_Ananda = 2132017703;

    public static int Theme_AnandaDark = 2132017714;

    public static int Theme_Ananda_Aquamarine = 2132017704;

    public static int Theme_Ananda_Aquamarine_Night = 2132017705;

    public static int Theme_Ananda_Maize = 2132017706;

    public static int Theme_Ananda_Maize_Night = 2132017707;

    public static int Theme_Ananda_Red = 2132017708;

    public static int Theme_Ananda_Red_Night = 2132017709;

    public static int Theme_Ananda_TeaGreen = 2132017710;

    public static int Theme_Ananda_TeaGreen_Night = 2132017711;

    public static int Theme_Ananda_Violet = 2132017712;

    public static int Theme_Ananda_Violet_Night = 2132017713;
  }
}
