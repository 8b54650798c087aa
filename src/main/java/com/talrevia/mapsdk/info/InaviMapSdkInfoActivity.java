package com.talrevia.mapsdk.info;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.talrevia.mapsdk.BuildConfig;
import com.talrevia.mapsdk.LicenseLoadTask;
import com.talrevia.mapsdk.R;

/**
 * Shows the SDK's open source licenses (info type 0) or its legal notice (info type 1).
 */
public final class InaviMapSdkInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inv_activity_sdk_info);
        TextView version = findViewById(R.id.tvVersion);
        // Both views are null-checked, so a layout without tvVersion or tvText still opens.
        if (version != null) {
            version.setText(getString(R.string.inv_attribution_version_text, BuildConfig.INAVI_MAP_SDK_VERSION));
        }
        // A missing extra reads as 0, so an intent without a type shows the licenses; any non-zero
        // value shows the legal notice.
        if (getIntent().getIntExtra("InaviMapSdkInfoType", 0) == 0) {
            setTitle(R.string.inv_attribution_open_source_license);
            new LicenseLoadTask(this).execute();
        } else {
            setTitle(R.string.inv_attribution_legal_notice);
            TextView text = findViewById(R.id.tvText);
            if (text != null) {
                text.setText(R.string.inv_attribution_copyright);
            }
        }
    }
}
