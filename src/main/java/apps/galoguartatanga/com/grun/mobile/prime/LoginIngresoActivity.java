package apps.galoguartatanga.com.grun.mobile.prime;

import apps.galoguartatanga.com.grun.LoginActivity;

/**
 * The login screen as the registration screens open it once a registration is sent.
 */
public class LoginIngresoActivity extends LoginActivity {
}
