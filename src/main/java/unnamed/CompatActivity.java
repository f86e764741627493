package unnamed;

import androidx.activity.ComponentActivity;

/** The app's activity base: androidx ComponentActivity. */
public class CompatActivity extends ComponentActivity {
}
