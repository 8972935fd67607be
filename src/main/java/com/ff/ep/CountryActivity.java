/*
 * Screen that only inflates the country layout; the launcher opens it for an accepted ID.
 */
package com.ff.ep;

import android.app.Activity;
import android.os.Bundle;

public class CountryActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.country);
	}
}
