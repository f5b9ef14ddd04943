/*
 * Shows a list of diagnostic jobs above a code field, and on launch refills the field from the
 * "code" preference. Tapping a row picks an action by its position. The last row saves the typed
 * code before sending it, so the field shows that code again the next time the activity starts.
 */
package com.telsavia.engineermode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

	EditText edit_Code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		edit_Code = findViewById(R.id.edit_Code);
		edit_Code.setText(fs.getPreferencesValue(this, "code", ""));
		((ListView) findViewById(R.id.list_Jobs)).setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions must follow the row order of list_Jobs; any position outside 0 to 5 matches no
		// case and does nothing.
		switch (position) {
		case 0: fs.show_DevelopmentSettings(this); break;
		case 1: fs.show_TestingSettings(this); break;
		case 2: fs.show_PowerUsageSummary(this); break;
		case 3: fs.show_WifiStatusTest(this); break;
		case 4: fs.show_RunningServices(this); break;
		case 5:
			String code = edit_Code.getText().toString();
			fs.setPreferencesValue(this, "code", code);
			fs.send_SecretCode(this, code);
		}
	}
}
