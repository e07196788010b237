/*
 * Shows the licence read-only. The title is the eulaTitle string with the client name inserted and
 * then parsed as HTML. The same eulaVersion string appears in two text views at the top and
 * bottom. Unlike the accepting screen, it stores nothing and navigates nowhere.
 */
package ie.velvinor.delphinus.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import safetrx.R;

public class EULAViewerActivity extends AppCompatActivity {
    public TextView txt_eulaTitle;
    public TextView txt_eulaVersionTop;
    public TextView txt_eulaVersionBottom;

    private void initializeView() {
        txt_eulaTitle = (TextView) findViewById(R.id.txt_eulaTitle);
        txt_eulaVersionTop = (TextView) findViewById(R.id.txt_eulaVersionTop);
        txt_eulaVersionBottom = (TextView) findViewById(R.id.txt_eulaVersionBottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eula_viewer);

        initializeView();
        // The client name fills the format placeholder before the HTML is parsed, so the inserted
        // text is parsed as HTML too.
        Spanned txtEulaTitle = Html.fromHtml(String.format(getString(R.string.eulaTitle), getString(R.string.client)));
        txt_eulaTitle.setText(txtEulaTitle);
        String eulaVersion = getString(R.string.eulaVersion);
        // Both version views show the same resource string, so changing eulaVersion updates top
        // and bottom together.
        txt_eulaVersionTop.setText(eulaVersion);
        txt_eulaVersionBottom.setText(eulaVersion);
    }
}
