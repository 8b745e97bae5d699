/*
 * Hosts the barcode scanner screen. onCreate wraps the layout's DecoratedBarcodeView in a
 * CaptureManager, configures it from the launching intent and any saved state, and starts
 * decoding. Resume, pause, destroy, state saving and permission results are then forwarded to that
 * manager, so each of them depends on onCreate having created it.
 */
package brasaro.brasaro.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import brasaro.brasaro.R;

public class QRcode_View extends Activity {

    private DecoratedBarcodeView dbv_custom;

    private CaptureManager capture;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode__view);
        dbv_custom = findViewById(R.id.dbv_custom);
        capture = new CaptureManager(this, dbv_custom);
        // Configuration comes from the launching intent, which carries what the caller asked for,
        // such as the prompt text and orientation lock.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }
    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees each key first. The default handling runs only when the view does
        // not consume the key.
        return dbv_custom.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

}
