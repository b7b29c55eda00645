/*
 * Android activity for the app; all behavior comes from Capacitor's BridgeActivity.
 */
package bio.vegas11.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
