/*
 * Splash screen that downloads the channel list on a background thread, sorts each entry into one
 * of the shared Listeler lists by its category text, then opens the list screen and closes itself.
 * Because StartActivity runs after the try block, the list screen opens whether the download
 * worked or failed; after a failure the lists are empty and a toast explains why.
 */
package com.meltenex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.lormeno.bitmapdownloader.ChannelClass;
import com.lormeno.data.Listeler;
import com.welmevik.lormeno.R;

import java.io.IOException;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MainActivity extends Activity {
	
	
	Thread downloadThread=new Thread(){
		@Override
		public void run(){
			
			// Empties all seven lists first, so a second run of this thread does not append
			// duplicates to lists that still hold the last download.
			Listeler.turkiye.clear();
			Listeler.almanya.clear();
			Listeler.rusya.clear();
			Listeler.ingiltere.clear();
			Listeler.azerbaycan. clear();
			Listeler.arap.clear();
			Listeler.karisik.clear();
			
			 Document doc;
			try {
				
				
				long t0=System.nanoTime();
				// The timeout is in milliseconds, so the fetch gives up after ten seconds and the
				// timeout lands in the IOException handler.
				Connection c=Jsoup.connect("http://tvlist.example/lormeno.html").timeout(10*1000);
				
				long t1=System.nanoTime();
				 doc = c.get();
				 long t2=System.nanoTime();
				System.out.println(": t1="+(t1-t0)+"   t2="+(t2-t1));
				 
				 Elements ele= doc.select("tv");
				
				 if( !ele.isEmpty())
					{
						for(Element e:ele)
						{
							// getAllElements includes e itself at index 0, so indexes 1 to 4 are
							// its first four descendants in document order; each tv element needs
							// at least four, or get throws.
							Elements elements=e.getAllElements();
							ChannelClass myChannel=new ChannelClass(
									elements.get(1).text(),
									elements.get(2).text(),
									
									elements.get(4).text(),
									elements.get(3).text()
									);
							// Category text must match exactly, case included; an entry with any
							// other text is built but added to no list.
							if( elements.get(4).text().equals("TURKIYE"))
							{
								Listeler.turkiye.add(myChannel);
							}else if( elements.get(4).text().equals("ALMANYA"))
							{
								Listeler.almanya.add(myChannel);
							}else if(elements.get(4).text().equals("RUSYA"))
							{
								Listeler.rusya.add(myChannel);
							}else if(elements.get(4).text().equals("INGILTERE"))
							{
								Listeler.ingiltere.add(myChannel);
							}else if(elements.get(4).text().equals("AZERBAYCAN"))
							{
								Listeler.azerbaycan.add(myChannel);
							}else if(elements.get(4).text().equals("ARABISTAN"))
							{
								Listeler.arap.add(myChannel);
							}else if(elements.get(4).text().equals("KARISIK"))
							{
								Listeler.karisik.add(myChannel);
							}
							
						}
					}
				
				 
			} catch (IOException e) {
				e.printStackTrace();
				// A toast must be shown from the UI thread, hence runOnUiThread from this
				// background thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(getApplicationContext(), "Channel list could not be loaded!", Toast.LENGTH_LONG).show();
					}
				});
			}
			
			
			
			StartActivity();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// The splash stays on screen until the thread reaches StartActivity.
		downloadThread.start();
		
		
		
		long delayed=3000;
		new Handler().postDelayed(new Runnable() {
		    @Override
		    public void run() {
		         
		    }
		}, delayed);
		
	}
	void StartActivity()
	{
		// finish removes the splash, so Back from the list screen does not return to it.
		startActivity(new Intent("listactivity"));
		finish();
	}
	
}
