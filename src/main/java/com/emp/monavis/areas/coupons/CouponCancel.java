/*
 * Lets the user cancel a coupon by choosing a reason. The coupon arrives as JSON in the "coupon"
 * argument and fills the header view. Tapping the cancel button checks that a reason is chosen,
 * shows the progress bar and asks CouponsViewModel to cancel. The result comes back through the
 * couponCancelled live data, which hides the progress bar and shows either the server's error text
 * or a success dialog that goes back.
 */
package com.emp.monavis.areas.coupons;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.coupons.CouponCancellationResponse;
import com.emp.domain.coupons.MonavisCoupon;
import com.emp.monavis.MonavisFragment;
import com.emp.monavis.R;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.bottom_bar.BottombarController;
import com.emp.monavis.views.coupons.CouponTopView;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.emp.monavis.views.widgets.ShopAdvizorButton;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt generates Hilt_CouponCancel as the superclass; it extends MonavisFragment and performs the
 * field injection.
 */
@AndroidEntryPoint(MonavisFragment.class)
public class CouponCancel extends Hilt_CouponCancel {

    private GenericTopBar genericTopBar;

    private CouponsViewModel couponsViewModel;

    private CouponTopView couponTopView;

    private MonavisCoupon coupon;

    private ShopAdvizorButton buttonCancel;

    private RadioGroup radioGroup;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.coupon_cancel_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment as its ViewModelStoreOwner, so it lives as
        // long as the fragment rather than its activity.
        couponsViewModel = new ViewModelProvider(this).get(CouponsViewModel.class);

        activity.adjustFontScale(getResources().getConfiguration());
        activity.getBottombarController().highlightSection(activity, BottombarController.BottomBarSection.Coupons);

        genericTopBar = (GenericTopBar) view.findViewById(R.id.generic_top_bar);
        genericTopBar.init(getString(R.string.coupons_title), couponsViewModel.provideIsLogged(), activity);
        genericTopBar.showBackArrow();

        couponTopView = view.findViewById(R.id.coupon_top_view);

        // This must run before any click, since the click handler reads coupon.
        initData();

        buttonCancel = view.findViewById(R.id.btn_anule);
        radioGroup = view.findViewById(R.id.group_reason);

        // The observer is bound to this fragment's view lifecycle.
        couponsViewModel.couponCancelled.observe(getViewLifecycleOwner(), response -> {
            activity.showProgressBar(false);
            if (response != null) {
                // The live data value is cast, so anything other than a CouponCancellationResponse
                // would throw here.
                CouponCancellationResponse couponCancellationResponse = (CouponCancellationResponse) response;

                // A nonzero error number means the server refused; its description is shown and
                // the screen stays open.
                if (couponCancellationResponse.getAck().getErrnumber() != 0) {
                    DialogHelper.CreateDialogOnlyPositive(getActivity(), "", couponCancellationResponse
                                    .getAck()
                                    .getDescription(), getString(R.string.accept),
                            null);
                } else {
                    DialogHelper.CreateDialogOnlyPositive(getActivity(), "", getString(R.string.gral_MsgOkRequestServerUpdate), getString(R.string.accept),
                            new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.onBackPressed();
                                }
                            });
                }
            } else if (isAdded() && isVisible() && getUserVisibleHint()) {
                DialogHelper.CreateDialogOnlyPositive(activity, "", getString(R.string.generic_error)
                        , getString(R.string.accept), null);
            }
        });


        buttonCancel.setOnClickListener(v -> {
            int selectedID = radioGroup.getCheckedRadioButtonId();
            // getCheckedRadioButtonId returns -1 when no button is checked.
            if (selectedID == -1) {
                DialogHelper.CreateDialogOnlyPositive(getActivity(), "", getString(R.string.please_select_a_reason), getString(R.string.accept), null);
                return;
            }

            activity.showProgressBar(true);
            View radioButton = radioGroup.findViewById(selectedID);
            // This is the position among the group's children in layout order, e.g. the third
            // reason gives 2 and is sent as 3.
            int index = radioGroup.indexOfChild(radioButton);
            // Reasons are sent 1-based
            couponsViewModel.performCouponCancellation(coupon.getId(), index + 1);
        });


    }

    private void initData() {
        // Gson parses a MonavisCoupon from the JSON string under the "coupon" argument, the key
        // CouponDetail writes with Gson before loading its cancel tag.
        coupon = new Gson().fromJson(getArguments().getString("coupon"), MonavisCoupon.class);

        couponTopView.init(coupon);
    }
}
