/*
 * Shows a searchable list of participating shops and can hand the user's position and the full
 * list to another screen. When the view is created it gets the view model, starts a fetch and
 * observes shopsRecovered. The first non-null result becomes the full list in shops and is copied
 * into filteredShops, sorted by name and attached to a ShopDetailsAdapter. Each edit of the search
 * bar calls reloadData, which rebuilds filteredShops from shops. Tapping the location icon creates
 * the location client and asks for fine-location permission; if it is granted, getLastLocation
 * serialises the shops and asks the activity to load a shop list fragment.
 */
package com.emp.monavis.areas.magasins_participants;

import com.emp.monavis.MonavisFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.monavis.R;
import com.emp.monavis.adapters.magasins_participants.ShopDetailsAdapter;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Hilt generates Hilt_MagasinsParticipantsFragment as a subclass of the named MonavisFragment, and
 * it performs the injection; this class extends that generated base rather than MonavisFragment
 * directly.
 */
@AndroidEntryPoint(MonavisFragment.class)
public class MagasinsParticipantsFragment extends Hilt_MagasinsParticipantsFragment {

    /**
     * Created only in the location icon's click handler, and getLastLocation is reached only
     * through the permission callback launched from that handler, so the client exists before it
     * is used.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    private EditText searchBar;
    private GenericTopBar genericTopBar;
    private MagasinsParticipantsViewModel magasinsParticipantsViewModel;
    private RecyclerView list;
    private ShopDetailsAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Full unfiltered list from the last successful fetch; null until one arrives.
     */
    private ArrayList<MonavisShop> shops;
    /**
     * List the adapter displays; it is replaced on each fetch and cleared and refilled by
     * reloadData.
     */
    private ArrayList<MonavisShop> filteredShops = new ArrayList<MonavisShop>();
    private LatLng currentLocation;
    private ImageView locationIcon,clearText;

    private Location mLastLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View fragment = inflater.inflate(R.layout.magasins_participants_fragment, container, false);
        return fragment;
    }

    /**
     * Registered in a field initializer so that registration happens while the fragment is being
     * constructed, before it is started, as registerForActivityResult requires.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    // The contract yields true only when the fine-location permission is granted.
                    if (result) {
                        getLastLocation();
                    } else {
                        DialogHelper.CreateDialog(activity, "", activity.getString(R.string.no_location), getString(R.string.accept), null);

                    }
                }
            });

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same view model and its LiveData are kept across
        // configuration changes.
        magasinsParticipantsViewModel = new ViewModelProvider(this).get(MagasinsParticipantsViewModel.class);

        genericTopBar = (GenericTopBar)view.findViewById(R.id.generic_top_bar);
        genericTopBar.init(getString(R.string.magasins_participants_title), activity);

        // Stays visible until the observer receives a result, whether it is a list or a failure.
        activity.showProgressBar(true);
        list = (RecyclerView)view.findViewById(R.id.recycler_view_magasins_participants);
        searchBar = (EditText)view.findViewById(R.id.edt_search_criteria);
        locationIcon = (ImageView) view.findViewById(R.id.location_icon);

        locationIcon.setOnClickListener(e -> {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

            // The answer arrives in requestPermissionLauncher's callback, which either loads the
            // location or shows the no_location dialog.
            requestPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION);
        });

        searchBar.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2)
            {
                // The clear icon is shown only while the field has text.
                if(s.length() > 0)
                    clearText.setVisibility(View.VISIBLE);
                else
                    clearText.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Filters on the whole current text after every edit, so typing "p", "pa", "par"
                // filters three times.
                reloadData(editable.toString());
            }
        });

        searchBar.clearFocus();

        clearText = (ImageView)view.findViewById(R.id.text_clear);
        // Setting empty text fires the watcher, so reloadData("") puts every shop back in the
        // list.
        clearText.setOnClickListener((e) -> searchBar.setText(""));

        // Bound to the view's lifecycle, so updates stop when the view is destroyed, and a
        // recreated view registers a new observer.
        magasinsParticipantsViewModel.shopsRecovered.observe(getViewLifecycleOwner(), (shopsRecovered) ->
                {
                    activity.showProgressBar(false);
                    if(shopsRecovered != null)
                    {
                        // The cast needs the posted value to be an ArrayList; any other List type
                        // throws ClassCastException here.
                        shops = (ArrayList<MonavisShop>) shopsRecovered;
                        // A copy, so reloadData can clear filteredShops without emptying shops.
                        filteredShops = new ArrayList<>(shops);
                        Collections.sort(filteredShops, new ShopComparator ());

                        adapter = new ShopDetailsAdapter(activity,filteredShops);
                        layoutManager = new LinearLayoutManager(activity);
                        list.setLayoutManager(layoutManager);
                        list.setAdapter(adapter);

                    }else if (isAdded() && isVisible() && getUserVisibleHint())
                    {
                        // The error dialog appears only while the fragment is added and visible,
                        // so a failure that arrives while another screen is shown displays
                        // nothing.
                        DialogHelper.CreateDialogOnlyPositive(activity,"", getString(R.string.generic_error), getString(R.string.accept), null);
                    }
                }
        );

        // Passes an empty search string, because searching is done locally by reloadData on the
        // list that comes back.
        magasinsParticipantsViewModel.retrieveListOfShops("");

    }

    /**
     * Rebuilds filteredShops from shops using the search text. Empty text restores every shop in
     * the order held by shops, not the name-sorted copy built when the data first arrived.
     */
    private void reloadData(String criteria)
    {
        try
        {
            filteredShops.clear();
           // Before the first fetch succeeds, or after it fails, the list stays empty and only a
           // log line is written.
           if(shops != null)
            {
                if(TextUtils.isEmpty(criteria))
                {
                    filteredShops.addAll(shops);
                }else
                    filterDataSet(criteria);

                // A new adapter is created for each search rather than notifying the existing one,
                // so the list is redrawn from the top.
                adapter = new ShopDetailsAdapter(activity, filteredShops);
                list.setAdapter(adapter);
            }else
            {
                Log.d("WALKIRIA","SHOPS IS NULL: " + criteria);
            }
        } catch (NullPointerException e) {
            Log.d("WALKIRIA","NULL POINTER CAPTURED: " + e);
        }catch(Exception e)
        {
            Log.e("WALKIRIA","",e);
        }
    }


    /**
     * Adds each shop that matches the lower-cased criteria, then sorts by name. For example,
     * "Lyon" becomes "lyon" and matches a shop whose locality is "LYON 3" or whose address
     * contains "rue de lyon".
     */
    private void filterDataSet(String criteria)
    {
        for(MonavisShop shop : shops)
        {
            criteria = criteria.toLowerCase();

            if(matchCriteria(shop, criteria))
            {
                filteredShops.add(shop);
            }
            Collections.sort(filteredShops, new CustomComparator ());
        }
    }

    /**
     * Orders shops by name using String.compareTo, which is case-sensitive: "Zeta" comes before
     * "alpha" because upper-case letters sort first. A null name throws NullPointerException.
     */
    public class ShopComparator implements Comparator <MonavisShop>
    {
        @Override
        public int compare(MonavisShop shop1, MonavisShop shop2)
        {
            return shop1.getTienda().compareTo(shop2.getTienda());
        }
    }

    /**
     * Uses the same name ordering as ShopComparator; filterDataSet sorts with it after matching.
     */
    public class CustomComparator implements Comparator <MonavisShop>
    {
        @Override
        public int compare(MonavisShop shop1, MonavisShop shop2)
        {
            return shop1.getTienda().compareTo(shop2.getTienda());
        }
    }

    /**
     * The criteria must already be lower-cased. A shop matches if any of name, address, locality,
     * complementary field or postal code contains them. A null field does not match.
     */
    private boolean matchCriteria(MonavisShop shop, String criteria)
    {
        if(fieldContains(shop.getTienda(), criteria))
            return true;

        if(fieldContains(shop.getDireccion(), criteria))
            return true;

        if(fieldContains(shop.getLocalidad(), criteria))
            return true;

        if(fieldContains(shop.getComplementaria(), criteria))
            return true;

        // The postal code is compared as text, so a partial entry such as "75" matches "75011".
        if(fieldContains(shop.getCp(), criteria))
            return true;

        return false;
    }

    private boolean fieldContains(String field, String criteria)
    {
        // Only the field is lower-cased here, so the criteria must be lower-case already. Empty
        // criteria would match any non-null field, but reloadData handles empty text without
        // calling this method.
        return field != null && field.toLowerCase().contains(criteria);
    }

    /**
     * Requires mFusedLocationClient to be set and location permission to be granted. The result is
     * the last known location, which may be cached rather than a fresh fix.
     */
    protected void getLastLocation() {
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(activity, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            mLastLocation = location;

                            currentLocation = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());

                            Bundle arguments = new Bundle();
                            arguments.putDouble("latitudeParameter",currentLocation.latitude);
                            arguments.putDouble("longitudeParameter",currentLocation.longitude);
                            // These flags tell the next screen it was opened from the
                            // participating shops list, not from a mission or a check-in.
                            arguments.putBoolean("missionParameter",false);
                            arguments.putBoolean("checkInParameter",false);
                            arguments.putBoolean("magasinsParticipantsParameter",true);

                            // Serialises the full list, not the filtered one. If shops is still
                            // null, Gson writes the text "null".
                            String shopsJson = new Gson().toJson(shops);
                            arguments.putString("listOfShopsParameter",shopsJson);
                            // The activity looks up the target screen by this tag and passes it
                            // the bundle.
                            activity.loadFragment("shopListFragmentTag", arguments);

                        } else {
                            // Reached when the provider has no last known location, for example
                            // when nothing has recorded a position on the device yet.
                            DialogHelper.CreateDialog(activity, "", activity.getString(R.string.no_location), getString(R.string.accept), null);
                        }
                    }
                });
    }

}
