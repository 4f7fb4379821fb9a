/*
 * Shows a grid of bundled drawable images and lets the user share a tapped image through the
 * system chooser, while hosting a banner ad, an interstitial ad and analytics tracking. onCreate
 * sets the layout, starts both ad loads and binds the inner ImageAdapter, which reads mThumbIds
 * for its count and content. A tap builds an android.resource URI from the "as_" prefix and the
 * grid position, so position n must correspond to the drawable named as_n. The interstitial is
 * shown when loading finishes, and again at pause, resume and destroy whenever it is loaded.
 */
package br.studio.imagestroll;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends Activity {

public static boolean isService=false;
  
  private AdView adView;
  
  /**
   * Written by ImageAdapter.getView on every call, so it holds only the last cell built or
   * recycled, not any particular grid item.
   */
  ImageView imageView;

  /**
   * Joined with the grid position to form the shared resource path, so it must match the prefix of
   * the drawables listed in mThumbIds.
   */
  private static final String FileString = "as_";

  /**
   * Order matters: index n holds as_n, which keeps the displayed image and the one named by the
   * share URI the same; 172 entries, as_0 through as_171.
   */
  public Integer[] mThumbIds = { R.drawable.as_0, R.drawable.as_1,
      R.drawable.as_2, R.drawable.as_3, R.drawable.as_4, R.drawable.as_5,
      R.drawable.as_6, R.drawable.as_7, R.drawable.as_8, R.drawable.as_9,
      R.drawable.as_10, R.drawable.as_11, R.drawable.as_12, R.drawable.as_13,
      R.drawable.as_14, R.drawable.as_15, R.drawable.as_16, R.drawable.as_17,
      R.drawable.as_18, R.drawable.as_19, R.drawable.as_20, R.drawable.as_21,
      R.drawable.as_22, R.drawable.as_23, R.drawable.as_24, R.drawable.as_25,
      R.drawable.as_26, R.drawable.as_27, R.drawable.as_28, R.drawable.as_29,
      R.drawable.as_30, R.drawable.as_31, R.drawable.as_32, R.drawable.as_33,
      R.drawable.as_34, R.drawable.as_35, R.drawable.as_36, R.drawable.as_37,
      R.drawable.as_38, R.drawable.as_39, R.drawable.as_40, R.drawable.as_41,
      R.drawable.as_42, R.drawable.as_43, R.drawable.as_44, R.drawable.as_45,
      R.drawable.as_46, R.drawable.as_47, R.drawable.as_48, R.drawable.as_49,
      R.drawable.as_50, R.drawable.as_51, R.drawable.as_52, R.drawable.as_53,
      R.drawable.as_54, R.drawable.as_55, R.drawable.as_56, R.drawable.as_57,
      R.drawable.as_58, R.drawable.as_59, R.drawable.as_60, R.drawable.as_61,
      R.drawable.as_62, R.drawable.as_63, R.drawable.as_64, R.drawable.as_65,
      R.drawable.as_66, R.drawable.as_67, R.drawable.as_68, R.drawable.as_69,
      R.drawable.as_70, R.drawable.as_71, R.drawable.as_72, R.drawable.as_73,
      R.drawable.as_74, R.drawable.as_75, R.drawable.as_76, R.drawable.as_77,
      R.drawable.as_78, R.drawable.as_79, R.drawable.as_80, R.drawable.as_81,
      R.drawable.as_82, R.drawable.as_83, R.drawable.as_84, R.drawable.as_85,
      R.drawable.as_86, R.drawable.as_87, R.drawable.as_88, R.drawable.as_89,
      R.drawable.as_90, R.drawable.as_91, R.drawable.as_92, R.drawable.as_93,
      R.drawable.as_94, R.drawable.as_95, R.drawable.as_96, R.drawable.as_97,
      R.drawable.as_98, R.drawable.as_99, R.drawable.as_100, R.drawable.as_101,
      R.drawable.as_102, R.drawable.as_103, R.drawable.as_104, R.drawable.as_105,
      R.drawable.as_106, R.drawable.as_107, R.drawable.as_108, R.drawable.as_109,
      R.drawable.as_110, R.drawable.as_111, R.drawable.as_112, R.drawable.as_113,
      R.drawable.as_114, R.drawable.as_115, R.drawable.as_116, R.drawable.as_117,
      R.drawable.as_118, R.drawable.as_119, R.drawable.as_120, R.drawable.as_121,
      R.drawable.as_122, R.drawable.as_123, R.drawable.as_124, R.drawable.as_125,
      R.drawable.as_126, R.drawable.as_127, R.drawable.as_128, R.drawable.as_129,
      R.drawable.as_130, R.drawable.as_131, R.drawable.as_132, R.drawable.as_133,
      R.drawable.as_134, R.drawable.as_135, R.drawable.as_136, R.drawable.as_137,
      R.drawable.as_138, R.drawable.as_139, R.drawable.as_140, R.drawable.as_141,
      R.drawable.as_142, R.drawable.as_143, R.drawable.as_144, R.drawable.as_145,
      R.drawable.as_146, R.drawable.as_147, R.drawable.as_148, R.drawable.as_149,
      R.drawable.as_150, R.drawable.as_151, R.drawable.as_152, R.drawable.as_153,
      R.drawable.as_154, R.drawable.as_155, R.drawable.as_156, R.drawable.as_157,
      R.drawable.as_158, R.drawable.as_159, R.drawable.as_160, R.drawable.as_161,
      R.drawable.as_162, R.drawable.as_163, R.drawable.as_164, R.drawable.as_165,
      R.drawable.as_166, R.drawable.as_167, R.drawable.as_168, R.drawable.as_169,
      R.drawable.as_170, R.drawable.as_171};

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
       
    //ATIVA O LAYOUT
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    
    // Follows requestWindowFeature because window features must be requested before content is
    // set.
    setContentView(R.layout.main);
    
    // Runs after setContentView because AdMobBanner looks up the R.id.adView container, which
    // findViewById only finds once the layout is inflated.
    AdMobBanner();
    AdMobIntersticial();
    
    // INICIA A TABELA QUE RECEBE AS IMAGENS DA TABELA
    GridView gridView = (GridView) findViewById(R.id.grid_view);

    gridView.setAdapter(new ImageAdapter(this));

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        //COMANDO PARA ESCOLHER A FOTO
        	Uri imageUri = Uri.parse("android.resource://"+ getPackageName() +"/drawable/"+ FileString + position);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            MainActivity.this.startActivity(Intent.createChooser(share, getResources().getText(R.string.share)));	       
      }
    });
  }
  
  
  
  /**
   * Creates the banner in code, adds it to the LinearLayout container and starts loading; it must
   * run before the lifecycle methods that call adView.pause, resume and destroy.
   */
  public void AdMobBanner(){
	  adView = new AdView(this);
	  adView.setAdUnitId((String) getResources().getText(R.string.ADMOD_BANNER));
	  adView.setAdSize(AdSize.SMART_BANNER);
	  LinearLayout layout = (LinearLayout)findViewById(R.id.adView);
	  layout.addView(adView);
	  
	  AdRequest adRequest = new AdRequest.Builder()
	    .build();
	  
	  adView.loadAd(adRequest);
  }
  
  private InterstitialAd interstitial;
  
  public void AdMobIntersticial(){
	// Create the interstitial.
	  interstitial = new InterstitialAd(this);
	  interstitial.setAdUnitId((String) getResources().getText(R.string.ADMOD_INTERSTICIAL));
	// Create ad request.
	  AdRequest adRequest = new AdRequest.Builder().build();
	  
	// Begin loading your interstitial; it is shown once loading has finished.
	  interstitial.loadAd(adRequest);
	  // On load completion the ad is shown at once, so the interstitial appears as soon as it is
	  // ready.
	  interstitial.setAdListener(new AdListener() {
		  @Override
		  public void onAdLoaded() {
			  displayInterstitial();
		  }
	  });
  }
  
  /**
   * The isLoaded guard makes every call a no-op until an ad has loaded, which lets lifecycle
   * methods call this freely.
   */
  public void displayInterstitial() {
	  if (interstitial.isLoaded()) {
	    interstitial.show();
	  }
  }
  
  

@Override
public void onPause() {
	// Shows a loaded interstitial and pauses the banner before handing off to the superclass.
	displayInterstitial();
	adView.pause();
	super.onPause();
  }

  /** Called when returning to the activity */
  @Override
  public void onResume() {
	  // Calls the superclass first, then shows a loaded interstitial and resumes the banner.
	  super.onResume();
	displayInterstitial();
    adView.resume();
  }

  /** Called before the activity is destroyed */
  @Override
  public void onDestroy() {
	  // Releases the banner before the superclass destroys the activity.
	  displayInterstitial();
    adView.destroy();
    super.onDestroy();
  }
  
  
  
  
  // IMAGENS A SEREM EXIBIDAS NA TELA
   
 // INICIADOR DE IMAGENS
 ArrayList<Uri> imageUris = new ArrayList<Uri>();
  
 // RECEBE AS IMAGENS
 public class ImageAdapter extends BaseAdapter {
    private Context context;

    public ImageAdapter(Context c) {
      context = c;
    }

    @Override
    public int getCount() {
      // One cell per array entry, so adding an image means adding it to mThumbIds and naming its
      // drawable with the next index.
      return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
      // Returns the boxed position; the click listener works from the position argument directly.
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // A null convertView means no recycled cell is available, so a new ImageView is configured;
      // otherwise the recycled one keeps its layout and only its image changes.
      if (convertView == null) {
        imageView = new ImageView(context);
    	  
        // Sizes are raw pixels, and AbsListView.LayoutParams is used because the parent is a
        // GridView.
        imageView.setLayoutParams(new AbsListView.LayoutParams(120, 120));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(5, 5, 5, 5);
      } else {
        imageView = (ImageView) convertView;
      }
      
      imageView.setImageResource(mThumbIds[position]);
      return imageView;
    }
  }
 
 
 // TRACK GOOGLE ANALITYC
 @Override
   public void onStart()
   {
       super.onStart();
       // Paired with activityStop in onStop so analytics sees each visible session of this
       // activity.
       EasyTracker.getInstance(this).activityStart(this);
   }
     
   @Override
   public void onStop()
   {
       super.onStop();
       EasyTracker.getInstance(this).activityStop(this);
   }
  
  
}
