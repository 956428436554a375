/*
 * Shows shops sorted by distance from a position passed in the fragment arguments, and drops any
 * shop 20 km or farther away. Two argument flags pick where the shops come from. The
 * participating-shops flag or the check-in flag decodes a JSON shop list from the arguments. The
 * mission flag decodes a mission and asks the view model for shops, then fills the list when
 * shopsRecovered reports back. Both paths end in calculateDistances, which sets each distance,
 * filters, sorts, builds the adapter and toggles the empty state. If both flags are set, both
 * paths run in turn.
 */
package com.emp.monavis.areas.shop_list;

import com.emp.monavis.MonavisFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emp.domain.monavis_ws.missions.MonavisMission;
import com.emp.domain.monavis_ws.profile.MonavisShop;
import com.emp.monavis.R;
import com.emp.monavis.adapters.magasins_participants.ShopDetailsAdapter;
import com.emp.monavis.areas.magasins_participants.MagasinsParticipantsViewModel;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@AndroidEntryPoint(MonavisFragment.class)
public class ShopListFragment extends Hilt_ShopListFragment {

    /**
     * Scoped to this fragment. Only the mission path uses it, to fetch shops and observe the
     * result.
     */
    private MagasinsParticipantsViewModel magasinsParticipantsViewModel;
    /**
     * Filled either from the JSON argument or from the view model result. calculateDistances
     * iterates it and writes a distance into each element.
     */
    private ArrayList<MonavisShop> shops;
    private LinearLayout emptyLayout;
    private LinearLayout fullLayout;
    private GenericTopBar genericTopBar;
    private ShopDetailsAdapter adapter;
    private RecyclerView list;
    /**
     * Built from the latitude and longitude arguments. Both branches set it before
     * calculateDistances reads it.
     */
    private Location myLocation;
    /**
     * Limit in metres, because Location.distanceTo returns metres. A shop 5000 m away is kept,
     * while one 25000 m away is dropped.
     */
    private double DISTANCE_LIMIT = 20000;
    /**
     * Read from "checkInParameter". It both enables the JSON branch and is passed to the adapter
     * when not in mission mode.
     */
    private boolean fromDemander = false;
    /**
     * Only set in mission mode, where it is handed to the adapter along with the filtered shops.
     */
    private MonavisMission mission;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shop_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        magasinsParticipantsViewModel = new ViewModelProvider(this).get(MagasinsParticipantsViewModel.class);
        genericTopBar = view.findViewById(R.id.generic_top_bar);
        // The title set here is replaced by the missions title when the mission flag is present.
        genericTopBar.init(getString(R.string.magasins_participants_title), activity);
        genericTopBar.showBackArrow();
        // Stays visible until a list is rendered. calculateDistances or the error path in the
        // observer hides it.
        activity.showProgressBar(true);

        emptyLayout = view.findViewById(R.id.empty_shops_layout);
        fullLayout = view.findViewById(R.id.shops_layout);

        // getArguments() is used without a check, so the fragment must be created with an
        // arguments bundle. An absent boolean key reads as false.
        fromDemander = getArguments().getBoolean("checkInParameter");
        list = view.findViewById(R.id.recycler_view_shop_list);

        if (getArguments().getBoolean("magasinsParticipantsParameter") || fromDemander) {
            String listShops = getArguments().getString("listOfShopsParameter");
            // The TypeToken carries the generic element type that Gson needs to build MonavisShop
            // elements rather than maps.
            shops = new Gson().fromJson(listShops, new TypeToken<List<MonavisShop>>() {
            }.getType());
            // The provider string is only a label; distanceTo uses just the coordinates.
            myLocation = new Location("A");
            myLocation.setLatitude(getArguments().getDouble("latitudeParameter"));
            myLocation.setLongitude(getArguments().getDouble("longitudeParameter"));
            // Guards against an absent or null JSON list. In that case no list is built.
            if (shops!= null){
                // Passing false selects the adapter constructor that takes fromDemander instead of
                // a mission.
                calculateDistances(false);
            }

            genericTopBar.getBackArrow().setOnClickListener(v -> activity.loadFragmentDeletingStack("demanderEnMagasinFragmentTag", null));
        }
        // This is not an else branch, so the mission flag is checked on its own even after the
        // JSON branch has run.
        if (getArguments().getBoolean("missionParameter")) {
            myLocation = new Location("A");
            myLocation.setLatitude(getArguments().getDouble("latitudeParameter"));
            myLocation.setLongitude(getArguments().getDouble("longitudeParameter"));
            mission = new Gson().fromJson(getArguments().getString("missionBundle"), MonavisMission.class);
            genericTopBar.setTitle(getString(R.string.missionsTitle));

            // The fragment's view is the lifecycle owner here, so the observer is removed when
            // the view is destroyed.
            magasinsParticipantsViewModel.shopsRecovered.observe(getViewLifecycleOwner(), result -> {
                activity.showProgressBar(false);
                if (result == null) {
                    // The error dialog appears only while the fragment is attached and on screen,
                    // so a late failure after navigating away shows nothing.
                    if (isAdded() && isVisible() && getUserVisibleHint())
                        DialogHelper.CreateDialogOnlyPositive(activity,
                                "",
                                getString(R.string.generic_error),
                                getString(R.string.accept),
                                null);

                } else {
                    // Raw cast: the delivered result must be an ArrayList at runtime, or this
                    // throws ClassCastException.
                    shops = (ArrayList) result;
                    calculateDistances(true);
                }
            });
            activity.showProgressBar(true);
            // The request is sent after the observer is attached, so its result is delivered
            // through shopsRecovered.
            magasinsParticipantsViewModel.retrieveListOfShops("");
        }
    }

    private void calculateDistances(boolean fromMission) {
        //First, let's calculate the distances
        ArrayList<MonavisShop> fixedShops = new ArrayList<>();
        // Every shop gets its distance written, including shops the filter then drops.
        for (MonavisShop shop : shops) {
            shop.setDistanceToUser(calculateDistanceFromMeToShop(shop, myLocation));

            // The comparison is strict, and shops without coordinates get 0, so they are always
            // kept.
            if (shop.getDistanceToUser() < DISTANCE_LIMIT) {
                fixedShops.add(shop);
            }
        }

        //Let's sort the shops depending on their distance to the user
        Collections.sort(fixedShops, new Comparator<MonavisShop>() {
            @Override public int compare(MonavisShop p1, MonavisShop p2) {
                // Distances are compared exactly, including fractions of a metre.
                return Double.compare(p1.getDistanceToUser(), p2.getDistanceToUser()); // Ascending
            }
        });

        // fromMission picks the adapter constructor. False passes fromDemander; true passes the
        // mission.
        if(!fromMission)
            adapter = new ShopDetailsAdapter(activity, fixedShops, true, fromDemander);
        else
            adapter = new ShopDetailsAdapter(activity, fixedShops, true, fromMission, mission);

        // A new layout manager and adapter are set on each call, so a second call rebuilds the
        // list from scratch.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        activity.showProgressBar(false);

        // The check uses the filtered count. An input where every shop is at 20000 m or more still
        // shows the empty layout.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    private double calculateDistanceFromMeToShop(MonavisShop shop, Location myLocation) {
        double distance = 0;
        // Either coordinate being exactly 0 counts as missing and yields distance 0, so such a
        // shop sorts first. For example, latitude 48.8 with longitude 0 gives 0.
        if (shop.getLongitud() != 0 && shop.getLatitud() != 0) {
            Location shopLocation = new Location("A");
            shopLocation.setLatitude(shop.getLatitud());
            shopLocation.setLongitude(shop.getLongitud());
            // distanceTo returns metres as a float, which is widened to double here.
            distance = myLocation.distanceTo(shopLocation);
        }
        Log.d("WALKIRIA", "DISTANCE IS: " + String.valueOf(distance));
        return distance;
    }
}
