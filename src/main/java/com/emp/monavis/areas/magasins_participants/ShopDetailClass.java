/*
 * Compound view that shows one shop's name, address, locality, extra information and postal code,
 * a map marker and an optional check-in button. The constructors only inflate the layout; init
 * must then be called to store the shop, look up the child views, fill them and start loading the
 * map. onMapReady places the marker through setUpMap when the shop has non-zero coordinates, and
 * shows a dialog otherwise.
 */
package com.emp.monavis.areas.magasins_participants;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.widgets.ShopAdvizorButton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONException;

public class ShopDetailClass extends LinearLayout implements OnMapReadyCallback{
    private TextView shopName, shopAddress, shopCity, shopComplementary, shopPostal;
    private ShopAdvizorButton checkInButton;
    /**
     * setUpMapIfNeeded casts this context to Activity, so the view must be created with an
     * Activity context.
     */
    private final Context ctx;
    private MonavisShop shop;
    private MonavisMission mission;
    private MapFragment fragmentMap;
    private Marker marker;
    private boolean isDemande, isMission;

    public ShopDetailClass(Context context) {
        super(context);
        this.ctx = context;
        // Inflates the layout with this view as parent, so its children can be found with
        // findViewById.
        inflate(context, R.layout.layout_shop_detail, this);
    }

    public ShopDetailClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        inflate(context,R.layout.layout_shop_detail, this);
    }

    public ShopDetailClass(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.ctx = context;
        inflate(context, R.layout.layout_shop_detail, this);
    }

    public void init(final MonavisShop shop, boolean isDemande, MainActivity activity, boolean isMission, MonavisMission mission)
    {
        this.isDemande = isDemande;
        this.isMission = isMission;
        this.mission = mission;
        this.shop = shop;
        // Must run before the setText calls below, because it assigns the TextView fields they
        // use.
        instantiateValues();

        shopName.setText(shop.getTienda());
        shopAddress.setText(shop.getDireccion());
        shopComplementary.setText(shop.getComplementaria());
        shopPostal.setText(shop.getCp());
        shopCity.setText(shop.getLocalidad());
        shopCity.setVisibility(View.VISIBLE);

        // The check-in button is shown only for a request or a mission; plain shop details hide
        // it.
        if(isDemande || isMission) {
            checkInButton.setVisibility(View.VISIBLE);
            checkInButton.setOnClickListener((v) -> {
                // Disabled on the first tap to block repeat check-ins; nothing in this class
                // enables it again.
                checkInButton.setEnabled(false);
                activity.performCheckIn(shop.getId(), isMission, mission);
            });
        } else
        {
            checkInButton.setVisibility(View.GONE);
        }
        try {
            setUpMapIfNeeded();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void instantiateValues()
    {
        shopName = (TextView)findViewById(R.id.shop_name);
        shopAddress = (TextView)findViewById(R.id.shop_address);
        shopPostal = (TextView)findViewById(R.id.shop_code_postal);
        shopComplementary = (TextView)findViewById(R.id.shop_complementary);
        shopCity = (TextView)findViewById(R.id.shop_city);
        checkInButton = (ShopAdvizorButton)findViewById(R.id.checkin_button);

    }

    private void setUpMapIfNeeded() throws JSONException
    {
        // If Play services are unavailable, Play services shows its error dialog (request code 0)
        // and no map is loaded.
        int googlePlayAvailable = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(ctx);
        if (googlePlayAvailable != ConnectionResult.SUCCESS)
        {
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(
                    googlePlayAvailable, (Activity) ctx, 0);
            dialog.show();
        }else
        {
            // The lookup result is cached, so later init calls reuse it. The map must be a
            // platform MapFragment with id mapDetail, registered with the activity's framework
            // FragmentManager.
            if (fragmentMap == null) {
                FragmentManager mgr = ((Activity)ctx).getFragmentManager();
                fragmentMap = (MapFragment)mgr.findFragmentById(R.id.mapDetail);
            }
            // If no such fragment is found, the rest of the view still shows but no map is loaded.
            if(fragmentMap != null)
                fragmentMap.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // A coordinate of exactly 0.0 on either axis counts as missing. For example, latitude
        // 48.85 with longitude 0.0 shows the location_wrong dialog instead of a marker.
        if(shop.getLatitud() != 0.0 && shop.getLongitud() != 0.0){
            setUpMap(map);
        }else {
            DialogHelper.CreateDialog(ctx, "", ctx.getString(R.string
                    .location_wrong), ctx.getString(R.string.accept), null);
        }
    }

    private void setUpMap(GoogleMap map) {
        try {
            LatLng currentLocation = new LatLng(shop.getLatitud(), shop.getLongitud());
            // Removes the previous marker, so repeated map callbacks leave only one marker.
            if(marker != null)
                marker.remove();
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            marker = map.addMarker(new MarkerOptions()
                    .position(currentLocation)
                    .title(shop.getTienda())
                    .snippet(shop.getDireccion())
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
            );

            map.getUiSettings().setCompassEnabled(true);
            map.getUiSettings().setZoomControlsEnabled(true);

            // Zoom level 10 shows the area around the shop.
            map.animateCamera((CameraUpdateFactory
                    .newLatLngZoom(currentLocation, 10.0f)));

        }catch (Exception e)
        {
            
            // Any failure while building the map is shown to the user with the exception's own
            // message.
            DialogHelper.CreateDialog(ctx, "", e.getMessage(), ctx.getString(R.string.accept), null);
            e.printStackTrace();
        }
    }
}
