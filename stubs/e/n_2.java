// Stand-in for AppCompat's AppCompatActivity (minified e.n_2): a plain framework Activity.
package e;

import android.app.Activity;

public class n_2 extends Activity
{
}
