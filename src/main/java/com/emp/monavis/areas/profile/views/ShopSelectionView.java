/*
 * Lets the user pick a shop by postal code and saves that choice to the user's profile. Typing a
 * code and pressing the keyboard's search key calls selectShop, which has the view model geocode
 * it. The tomTomCoordinatesObtained observer then calls searchShops, which ranks the loaded shops
 * by distance and shows them in the list. The top-bar send button, wired by paintValiderButton,
 * sends the chosen shop through setSelectedShop, and the shopUpdated observer reports the result.
 * init must run first, because it inflates the layout, stores the view model and registers the
 * observers. The fields shops, zipToSearch and myListener are filled by one step and read by a
 * later one.
 */
package com.emp.monavis.areas.profile.views;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.ACK;
import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.domain.tomtom.TomTomResponse;
import com.emp.monavis.R;
import com.emp.monavis.areas.profile.activities.ProfileActivity;
import com.emp.monavis.areas.profile.adapters.ShopListAdapter;
import com.emp.monavis.areas.profile.utils.LayoutWrapContentUpdater;
import com.emp.monavis.areas.profile.viewmodel.ProfileViewModel;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.topbar.ProfileTopBar;

import java.util.ArrayList;

public class ShopSelectionView extends LinearLayout {
    private RecyclerView recyclerView;
    private EditText zipEditText;
    private ShopView shopView;
    private ArrayList<MonavisShop> shops;
    private Context ctx;
    private ProfileActivity profileActivity;
    private View pb;
    private ProfileViewModel profileViewModel;
    private String zipToSearch;
    private RelativeLayout parentLayout;
    private ProgressBar searchShopsPB;
    private ProfileTopBar profileTopBar;
    private View.OnClickListener myListener;
    private EditText secondaryEditText;
    private View headerZip;
    private View firstZipTitle;
    private ImageView imageViewSelectShop;
    private TextView textNearestShops;
    private View secondaryEditTextLayout;
    private View firstZipRelativeLayout;

    /**
     * Set by setMustFinishOnValider; no method in this class reads it.
     */
    private boolean onValiderFinish=false;

    public ShopSelectionView(Context context) {
        super(context);
        ctx = context;
    }

    public ShopSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
    }

    public ShopSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
    }

    /**
     * Needs the inflated layout and a non-null profileViewModel, so it is only called from init
     * after both are ready. It ends by asking for the shop list, which comes back through the
     * shopsObtained observer.
     */
    public void instantiateValues() {
        searchShopsPB = findViewById(R.id.progressBar_search_shops);
        zipEditText = findViewById(R.id.zip_edit_text);
        shopView = findViewById(R.id.selected_shop_view);
        imageViewSelectShop = findViewById(R.id.image_select_shop);
        textNearestShops = findViewById(R.id.text_nearest_shops);
        headerZip = findViewById(R.id.header_zip);
        firstZipTitle = findViewById(R.id.title_first_zip);
        firstZipRelativeLayout = findViewById(R.id.first_zip_relative_layout);
        secondaryEditTextLayout = findViewById(R.id.secondary_edit_text_layout);

        secondaryEditText = findViewById(R.id.secondary_edit_text);

        // Both postal-code fields start the same search on the keyboard's search action. Returning
        // true consumes that action; any other action returns false and gets the default handling.
        secondaryEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    selectShop(v);
                    return true;
                }
                return false;
            }
        });

        zipEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    selectShop(v);
                    return true;
                }
                return false;
            }
        });

        recyclerView = findViewById(R.id.recycler_view_shops);
        profileViewModel.obtainShops();
    }

    /**
     * Linear search by id that returns the first match, or null when no shop has that id.
     * ShopView.init accepts null and still shows an empty card.
     */
    private MonavisShop findSelectedShop(String shopID) {
        MonavisShop selectedShop=null;
        for(MonavisShop shop:shops){
            if(shop.getId().equals(shopID)){
                selectedShop=shop;
                break;
            }
        }
        return selectedShop;
    }

    /**
     * Input shorter than 5 characters only shows an invalid-code dialog. Otherwise the full text
     * is kept in zipToSearch for exact matching in searchShops. The geocoded code has its last
     * character replaced by "0", so "75015" is looked up as "75010". Always returns false.
     */
    private boolean selectShop(TextView v) {
        if(v.getText().toString().length()<5){

            ((Activity)ctx).runOnUiThread(() ->
                DialogHelper.CreateDialog(ctx,((Activity)ctx).getString(R.string.invalid_zip))
            );
        }
        else {
            searchShopsPB.setVisibility(VISIBLE);
            zipToSearch = v.getText().toString();
            String zipCodeFixedTemp =
                    v.getText().toString().substring(0, v.getText().toString().length() - 1) + "0";
            profileViewModel.callCoordinatesTomTom(zipCodeFixedTemp);
        }
        return false;
    }

    public void init(ProfileActivity profileActivity, RelativeLayout parentLayout, ProfileTopBar profileTopBar, View pb, ProfileViewModel profileViewModel) {
        inflate(getContext(), R.layout.select_shop_view, this);
        this.profileTopBar = profileTopBar;
        this.pb = pb;
        this.profileActivity = profileActivity;
        this.parentLayout = parentLayout;
        this.profileViewModel = profileViewModel;

        instantiateValues();

        // Geocoding result: the activity progress bar is hidden whether or not the call succeeded.
        // A null result shows a generic error and the list is not built.
        profileViewModel.tomTomCoordinatesObtained.observe(profileActivity, o -> {
            profileActivity.showProgressBar(false);
            if (o != null) {
                TomTomResponse response = (TomTomResponse) o;
                Log.d("WALKIRIA", "TOM TOM RESPONSE: " + response.toString());
                searchShops(response.getLat(), response.getLng(), profileActivity);
            } else {
                DialogHelper.CreateDialogOnlyPositive(profileActivity, "", profileActivity.getString(R.string.generic_error), profileActivity.getString(R.string.accept), null);
            }
        });

        // Stores the full shop list that searchShops later ranks. A saved shop id other than null
        // or "0" shows that shop and switches to the selected-shop layout. Otherwise the
        // activity's missing-shop alert is shown.
        profileViewModel.shopsObtained.observe(profileActivity, o -> {
            if(o!=null) {
                shops = (ArrayList<MonavisShop>) o;
                if (profileViewModel.getUserData().getFeedStatus().getShopId() != null && !profileViewModel.getUserData().getFeedStatus().getShopId().equals("0")) {
                    shopView.init(findSelectedShop(profileViewModel.getUserData().getFeedStatus().getShopId()));
                    shopView.setVisibility(VISIBLE);
                    onShopSelected();
                }
                else{
                    profileActivity.getAlertShop().setVisibility(VISIBLE);
                }
            }
            else {
                DialogHelper.CreateDialogOnlyPositive(ctx, "", ctx.getString(R.string.generic_error), ctx.getString(R.string.accept), null);
            }
        });

        // Save result: errnumber 0 means success, which shows a confirmation, reloads the feed
        // status and hides the missing-shop alert. Any other number shows the server's
        // description; a null result shows a generic error.
        profileViewModel.shopUpdated.observe(profileActivity, o -> {
            profileActivity.showProgressBar(false);
            if (o != null) {
                ACK ack = (ACK) o;
                if (ack.getErrnumber() == 0) {
                    DialogHelper.CreateDialog(ctx, ctx.getString(R.string.data_uploaded));
                    profileActivity.obtainFeedStatus();
                    profileActivity.getAlertShop().setVisibility(GONE);
                } else {
                    DialogHelper.CreateDialog(ctx, ack.getDescription());
                }

            } else {
                DialogHelper.CreateDialogOnlyPositive(profileActivity, "", profileActivity.getString(R.string.generic_error), profileActivity.getString(R.string.accept), null);
            }
        });
    }

    /**
     * Coordinates count as found only when both are greater than -360; otherwise a "no shop in
     * this code" dialog appears. Each shop's distance is rewritten in place on the shared shops
     * list before a sorted array is built for a new adapter. Running this again replaces the
     * adapter and the send listener.
     */
    public void searchShops(double tomTomLatitude, double tomTomLongitude, Activity ctx) {
        Log.d("WALKIRIA", "SEARCH SHOPS");
        if (tomTomLatitude > -360 && tomTomLongitude > -360) {
            try {
                Location fromMe = new Location("");
                fromMe.setLatitude(tomTomLatitude);
                fromMe.setLongitude(tomTomLongitude);
                for (MonavisShop shop : shops) {
                    // A shop whose postal code equals the typed code gets distance 0, the lowest
                    // value any shop can have.
                    if (zipToSearch.equals(shop.getCp())) {
                        //Si son iguales igualamos la distancia a 0
                        System.out.println("OkHttp: Zip: " + zipToSearch + " - CP: " + shop.getCp());
                        shop.setDistanceToUser(0);
                    } else {
                        //Calculo la distancia entre mi y la tienda
                        shop.setDistanceToUser(calculateDistanceFromMeToShop(shop, fromMe));
                    }
                }
                ArrayList<MonavisShop> shopsToAdapter = MonavisShop.createSortedShopsArray(shops);
                ShopListAdapter adapter = new ShopListAdapter(ctx, shopsToAdapter, recyclerView, this);
                ctx.runOnUiThread(() -> {
                    recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
                    recyclerView.setAdapter(adapter);
                    // Rebuilt on each search and tied to that search's adapter, so
                    // paintValiderButton must be called after a search for the button to act on
                    // the current list.
                    myListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d("WALKIRIA", "BUTTON CLICKED!!");
                            MonavisShop selectedShop = adapter.getSelectedShop();
                            if(selectedShop!=null) {
                                setSelectedShop(selectedShop);
                                profileTopBar.getSendData().setVisibility(GONE);
                            }
                            else{
                                DialogHelper.CreateDialog(ctx,ctx.getString(R.string.must_select_a_shop));
                            }
                        }
                    };
                    LayoutWrapContentUpdater.wrapContentAgain(parentLayout);
                });

            } catch (Exception e) {
                e.printStackTrace();
                Log.d("WALKIRIA", "" + "EXCEPTION SEARCHING SHOPS: " + e.getMessage());
                DialogHelper.CreateDialogOnlyPositive(ctx, "", ctx.getString(R.string.generic_error), ctx.getString(R.string.accept), null);
            }
        } else {
            DialogHelper.CreateDialogOnlyPositive(ctx, "", ctx.getString(R.string.no_shop_in_this_zip), ctx.getString(R.string.accept), null);
        }
        // Runs on both paths: with no location the picture is shown instead of the "nearest shops"
        // heading.
        ctx.runOnUiThread(() -> {
            if(!(tomTomLatitude > -360 && tomTomLongitude > -360)){
                textNearestShops.setVisibility(GONE);
                imageViewSelectShop.setVisibility(VISIBLE);
            }
            else{
                textNearestShops.setVisibility(VISIBLE);
                imageViewSelectShop.setVisibility(GONE);
            }
            searchShopsPB.setVisibility(GONE);
        });
    }

    /**
     * A latitude or longitude of exactly 0 is treated as missing and gives distance 0, which ranks
     * that shop with the exact postal-code matches. Otherwise it returns Location.distanceTo, the
     * straight-line distance in metres.
     */
    private double calculateDistanceFromMeToShop(MonavisShop shop, Location fromMe) {
        if (!(shop.getLongitud() == 0 || shop.getLatitud() == 0)) {
            Location toShop = new Location("A");
            toShop.setLatitude(shop.getLatitud());
            toShop.setLongitude(shop.getLongitud());
            return fromMe.distanceTo(toShop);
        } else return 0;
    }

    /**
     * Switches the layout after a shop is chosen: it hides the first code-entry block and the
     * search headings and empties any shown list. It then reveals the secondary field so the user
     * can search again.
     */
    public void onShopSelected() {
        ((Activity)ctx).runOnUiThread(() -> {
            firstZipRelativeLayout.setVisibility(GONE);
            headerZip.setVisibility(View.GONE);
            firstZipTitle.setVisibility(View.GONE);
            textNearestShops.setVisibility(GONE);
            imageViewSelectShop.setVisibility(GONE);
            if(recyclerView!=null && recyclerView.getAdapter()!=null){
                ((ShopListAdapter)recyclerView.getAdapter()).clear();
                recyclerView.getAdapter().notifyDataSetChanged();
            }
            showSecondaryEditText();
        });
    }

    private void showSecondaryEditText() {
        secondaryEditTextLayout.setVisibility(VISIBLE);
    }

    /**
     * A null shop is ignored. Otherwise the progress view is shown and the id is sent, with the
     * outcome handled by the shopUpdated observer.
     */
    public void setSelectedShop(MonavisShop shop) {
        if (shop != null) {
            pb.setVisibility(VISIBLE);
            profileViewModel.updateShop(shop.getId());
        }
    }

    /**
     * Before any search myListener is still null, so the button is shown with no click handler.
     */
    public void paintValiderButton() {
        profileTopBar.getSendData().setVisibility(VISIBLE);
        profileTopBar.getSendData().setOnClickListener(myListener);
    }

    public void setMustFinishOnValider(boolean onValider){
        onValiderFinish=onValider;
    }
}
