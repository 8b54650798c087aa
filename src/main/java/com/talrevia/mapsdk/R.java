package com.talrevia.mapsdk;

public final class R {

    private R() {
    }

    /**
     * Styleable IDs
     */
    public static final class styleable {
        private styleable() {
        }

        /**
         * Attributes to prepare and present the map.
         */
        public static final int[] InvMapView = {
            R.attr.inv_cameraBearing,
            R.attr.inv_cameraPitchMax,
            R.attr.inv_cameraPitchMin,
            R.attr.inv_cameraTargetLat,
            R.attr.inv_cameraTargetLng,
            R.attr.inv_cameraTilt,
            R.attr.inv_cameraZoom,
            R.attr.inv_cameraZoomMax,
            R.attr.inv_cameraZoomMin,
            R.attr.inv_renderTextureMode,
            R.attr.inv_symbolScale,
            R.attr.inv_uiCompassVisible,
            R.attr.inv_uiFocalPointCenter,
            R.attr.inv_uiLocationVisible,
            R.attr.inv_uiLogoClickEnabled,
            R.attr.inv_uiLogoGravity,
            R.attr.inv_uiLogoMarginBottom,
            R.attr.inv_uiLogoMarginLeft,
            R.attr.inv_uiLogoMarginRight,
            R.attr.inv_uiLogoMarginTop,
            R.attr.inv_uiRotateGestures,
            R.attr.inv_uiScaleBarVisible,
            R.attr.inv_uiScrollGestures,
            R.attr.inv_uiTiltGestures,
            R.attr.inv_uiZoomControlVisible,
            R.attr.inv_uiZoomGestures

        };

        /**
         * @see #InvMapView
         */
        public static final int InvMapView_inv_cameraBearing = 0;

        public static final int InvMapView_inv_cameraPitchMax = 1;
        public static final int InvMapView_inv_cameraPitchMin = 2;
        public static final int InvMapView_inv_cameraTargetLat = 3;
        public static final int InvMapView_inv_cameraTargetLng = 4;
        public static final int InvMapView_inv_cameraTilt = 5;
        public static final int InvMapView_inv_cameraZoom = 6;
        public static final int InvMapView_inv_cameraZoomMax = 7;
        public static final int InvMapView_inv_cameraZoomMin = 8;
        public static final int InvMapView_inv_renderTextureMode = 9;
        public static final int InvMapView_inv_symbolScale = 10;
        public static final int InvMapView_inv_uiCompassVisible = 11;
        public static final int InvMapView_inv_uiFocalPointCenter = 12;
        public static final int InvMapView_inv_uiLocationVisible = 13;
        public static final int InvMapView_inv_uiLogoClickEnabled = 14;
        public static final int InvMapView_inv_uiLogoGravity = 15;
        public static final int InvMapView_inv_uiLogoMarginBottom = 16;
        public static final int InvMapView_inv_uiLogoMarginLeft = 17;
        public static final int InvMapView_inv_uiLogoMarginRight = 18;
        public static final int InvMapView_inv_uiLogoMarginTop = 19;
        public static final int InvMapView_inv_uiRotateGestures = 20;
        public static final int InvMapView_inv_uiScaleBarVisible = 21;
        public static final int InvMapView_inv_uiScrollGestures = 22;
        public static final int InvMapView_inv_uiTiltGestures = 23;
        public static final int InvMapView_inv_uiZoomControlVisible = 24;
        public static final int InvMapView_inv_uiZoomGestures = 25;

    }

    /**
     * Drawable IDs
     */
    public static final class drawable {
        private drawable() {
        }

        /**
         * 마커 아이콘
         */
        public static final int inv_marker_icon_blue = 2131231740;
        public static final int inv_marker_icon_green = 2131231742;
        public static final int inv_marker_icon_red = 2131231743;
        public static final int inv_marker_icon_yellow = 2131231744;
        public static final int inv_marker_icon_gray = 2131231741;

        /**
         * 나침반 아이콘
         */
        public static final int inv_map_ui_compass = 2131231737;
        public static final int inv_compass_normal = 2131231713;
        public static final int inv_compass_pressed = 2131231714;

        /**
         * 줌 버튼
         */
        public static final int inv_map_ui_zoom_in = 2131231738;
        public static final int inv_map_ui_zoom_out = 2131231739;
        public static final int inv_zoom_divider = 2131231757;
        public static final int inv_zoom_in_normal = 2131231759;
        public static final int inv_zoom_in_pressed = 2131231760;
        public static final int inv_zoom_in_disabled = 2131231758;
        public static final int inv_zoom_out_normal = 2131231762;
        public static final int inv_zoom_out_pressed = 2131231763;
        public static final int inv_zoom_out_disabled = 2131231761;

        /**
         * 로고 아이콘
         */
        public static final int inv_logo_icon = 2131231736;
        public static final int inv_logo_helmet = 2131231735;

        /**
         * 위치 버튼
         */
        public static final int inv_location_none = 2131231732;
        public static final int inv_location_none_normal = 2131231733;
        public static final int inv_location_none_pressed = 2131231734;
        public static final int inv_location_disabled = 2131231722;
        public static final int inv_location_follow = 2131231726;
        public static final int inv_location_follow_normal = 2131231727;
        public static final int inv_location_follow_pressed = 2131231728;
        public static final int inv_location_no_follow = 2131231729;
        public static final int inv_location_no_follow_normal = 2131231730;
        public static final int inv_location_no_follow_pressed = 2131231731;
        public static final int inv_location_face = 2131231723;
        public static final int inv_location_face_normal = 2131231724;
        public static final int inv_location_face_pressed = 2131231725;

        /**
         * 사용자 위치 아이콘
         */
        public static final int inv_mylocation_icon_default = 2131231747;
        public static final int inv_mylocation_icon_bearing = 2131231746;
        public static final int inv_mylocation_bg_shape = 2131231745;
        public static final int inv_default_location_icon_tracking_compass = 2131231718;

        public static final int inv_default_location_icon_tracking = 2131231717;

        public static final int inv_default_location_icon = 2131231716;

        /**
         * infowindow 배경
         */
        public static final int inv_default_info_window_background = 2131231715;

        /**
         * AttributionIcon 이미지
         */
        public static final int inv_info_bg_selector = 2131231719;
        public static final int inv_info_icon_default = 2131231720;
        public static final int inv_info_icon_selected = 2131231721;

        public static final int inv_user_stroke_icon = 2131231756;
        public static final int inv_user_icon = 2131231752;
        public static final int inv_user_puck_icon = 2131231755;
        public static final int inv_user_bearing_icon = 2131231750;
        public static final int inv_user_bearing_north_icon = 2131231751;
        public static final int inv_user_icon_shadow = 2131231753;
        public static final int inv_user_icon_stale = 2131231754;
        public static final int inv_popup_window_transparent = 2131231748;
        public static final int inv_rounded_corner = 2131231749;
    }

    /**
     * String IDs
     */
    public static final class string {

        private string() {
        }

        public static final int inv_attribution_copyright = 2131952399;
        public static final int inv_attribution_legal_notice = 2131952400;
        public static final int inv_attribution_open_source_license = 2131952401;
        public static final int inv_attribution_title = 2131952402;
        public static final int inv_attribution_version_text = 2131952403;
        public static final int inv_authFailAppKeyMissing = 2131952405;
        public static final int inv_authFailDialogOk = 2131952406;
        public static final int inv_authFailDialogTitle = 2131952407;
        public static final int inv_authFailMessage = 2131952408;

        public static final int inv_attributionsIconContentDescription = 2131952404;
        public static final int inv_compassContentDescription = 2131952409;
        public static final int inv_offline_error_region_definition_invalid = 2131952410;
    }

    /**
     * Color IDs
     */
    public static final class color {
        private color() {
        }

        public static final int inv_blue = 2131099821;
        public static final int inv_colorAccent = 2131099822;
        public static final int inv_colorPrimary = 2131099823;
        public static final int inv_colorPrimaryDark = 2131099824;
        public static final int inv_gray = 2131099825;
        public static final int inv_gray_dark = 2131099826;
        public static final int inv_location_layer_blue = 2131099827;
        public static final int inv_location_layer_gray = 2131099828;
        public static final int inv_location_layer_red = 2131099829;
    }

    /**
     * Dimension IDs
     */
    public static final class dimen {
        private dimen() {
        }

        public static final int inv_density_constant = 2131165378;

        public static final int inv_four_dp = 2131165380;

        public static final int inv_six_dp = 2131165400;

        public static final int inv_eight_dp = 2131165379;

        public static final int inv_ten_dp = 2131165401;

        public static final int inv_ninety_two_dp = 2131165391;

        public static final int inv_angular_velocity_multiplier = 2131165372;

        public static final int inv_defaultMutliFingerSpanThreshold = 2131165375;

        public static final int inv_defaultMovementThreshold = 2131165373;

        public static final int inv_defaultMultiTapMovementThreshold = 2131165374;

        public static final int inv_defaultScaleSpanSinceStartThreshold = 2131165376;

        public static final int inv_defaultShovePixelThreshold = 2131165377;

        public static final int inv_LocationComponentTrackingInitialMoveThreshold = 2131165370;

        public static final int inv_LocationComponentTrackingMultiFingerMoveThreshold = 2131165371;

        public static final int inv_infowindow_margin = 2131165381;

        public static final int inv_infowindow_tipview_width = 2131165382;

        public static final int inv_internalScaleMinSpan23 = 2131165383;

        public static final int inv_internalScaleMinSpan24 = 2131165384;

        public static final int inv_minimum_angled_scale_speed = 2131165385;

        public static final int inv_minimum_angular_velocity = 2131165386;

        public static final int inv_minimum_scale_span_when_rotating = 2131165387;

        public static final int inv_minimum_scale_speed = 2131165388;

        public static final int inv_minimum_scale_velocity = 2131165389;

        public static final int inv_my_locationview_outer_circle = 2131165390;

        public static final int inv_scale_bar_border_width = 2131165392;

        public static final int inv_scale_bar_height = 2131165393;

        public static final int inv_scale_bar_line_width = 2131165394;

        public static final int inv_scale_bar_margin_left = 2131165395;

        public static final int inv_scale_bar_margin_top = 2131165396;

        public static final int inv_scale_bar_text_margin = 2131165397;

        public static final int inv_scale_bar_text_size = 2131165398;

        public static final int inv_scale_bar_width = 2131165399;
    }

    public static final class style {

        private style() {
        }

        public static final int inv_AppTheme = 2132018360;
        public static final int inv_ClusterIcon_TextAppearance = 2132018361;
    }

    public static final class id {

        private id() {
        }

        public static final int attributionView = 2131296387;
        public static final int compassView = 2131296707;
        public static final int flUiComponents = 2131296911;
        public static final int inv_zoomControlView_in = 2131297083;
        public static final int inv_zoomControlView_out = 2131297084;
        public static final int locationView = 2131297503;
        public static final int logoView = 2131297504;
        public static final int lvItems = 2131297506;
        public static final int scaleBarView = 2131297768;
        public static final int svOpenSourceLicense = 2131297900;
        public static final int tvCopyright = 2131298279;
        public static final int tvText = 2131298280;
        public static final int tvVersion = 2131298282;
        public static final int wvLegalNotice = 2131298674;
        public static final int zoomControlView = 2131298679;
        public static final int image = 2131296982;
    }

    public static final class layout {

        private layout() {
        }

        public static final int inv_activity_sdk_info = 2131493140;
        public static final int inv_attribution_dialog = 2131493141;
        public static final int inv_attribution_list_item = 2131493142;
        public static final int inv_mapview_internal = 2131493143;
        public static final int inv_view_image_marker = 2131493144;
    }


    public static final class attr {
        private attr() {
        }
        public static final int inv_cameraBearing = 2130969218;
        public static final int inv_cameraPitchMax = 2130969219;
        public static final int inv_cameraPitchMin = 2130969220;
        public static final int inv_cameraTargetLat = 2130969221;
        public static final int inv_cameraTargetLng = 2130969222;
        public static final int inv_cameraTilt = 2130969223;
        public static final int inv_cameraZoom = 2130969224;
        public static final int inv_cameraZoomMax = 2130969225;
        public static final int inv_cameraZoomMin = 2130969226;
        public static final int inv_renderTextureMode = 2130969227;
        public static final int inv_symbolScale = 2130969228;
        public static final int inv_uiCompassVisible = 2130969229;
        public static final int inv_uiFocalPointCenter = 2130969230;
        public static final int inv_uiLocationVisible = 2130969231;
        public static final int inv_uiLogoClickEnabled = 2130969232;
        public static final int inv_uiLogoGravity = 2130969233;
        public static final int inv_uiLogoMarginBottom = 2130969234;
        public static final int inv_uiLogoMarginLeft = 2130969235;
        public static final int inv_uiLogoMarginRight = 2130969236;
        public static final int inv_uiLogoMarginTop = 2130969237;
        public static final int inv_uiRotateGestures = 2130969238;
        public static final int inv_uiScaleBarVisible = 2130969239;
        public static final int inv_uiScrollGestures = 2130969240;
        public static final int inv_uiTiltGestures = 2130969241;
        public static final int inv_uiZoomControlVisible = 2130969242;
        public static final int inv_uiZoomGestures = 2130969243;
    }
}
