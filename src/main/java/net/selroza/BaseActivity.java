/*
 * Base activity that provides toast display, shared date and decimal formatters, and a settable
 * begin value and parameter map.
 */
package net.selroza;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class BaseActivity extends AppCompatActivity {

    /**
     * Formats dates as year-month-day; SimpleDateFormat is not thread-safe.
     */
    protected SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    protected DecimalFormat df = new DecimalFormat("0.00");
    
	public void showToast(String s) {
		android.widget.Toast.makeText(BaseActivity.this, s, Toast.LENGTH_SHORT).show();
	}
	
	public int begin=0;

	public int getBegin() {
		return begin;
	}

	public void setBegin(int begin) {
		this.begin = begin;
	}
	
	private Map<String, String> params=null;
	
	public void setParams(Map<String, String> params){
		this.params=params;
	}
	
	/**
	 * Creates the map lazily, so it never returns null; setParams(null) makes the next call start
	 * a fresh empty map.
	 */
	public Map<String, String> getParamMap(){
		if(params == null){
			params=new HashMap<String, String>();
		}
		return params;
	}
	
}
