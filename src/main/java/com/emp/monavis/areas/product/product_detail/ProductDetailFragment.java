/*
 * Shows one product's detail screen. onCreateView only inflates the layout. onViewCreated gets the
 * fragment-scoped ViewModel, sets up the top bar with a back arrow, and decodes a SAZProduct from
 * the JSON string in the "productParameter" argument. It then hands that product to
 * ProductDetailView, together with the rules, localized messages and unicodes read from the
 * ViewModel. Callers must put that argument into the fragment's Bundle as JSON that Gson can map
 * onto SAZProduct.
 */
package com.emp.monavis.areas.product.product_detail;

import com.emp.monavis.MonavisFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.emp.domain.graphql_values.SAZProduct;
import com.emp.monavis.R;
import com.emp.monavis.views.product.ProductDetailView;
import com.emp.monavis.views.topbar.GenericTopBar;
import com.google.gson.Gson;

/**
 * With this form of the annotation the class extends Hilt_ProductDetailFragment, which sits
 * between it and MonavisFragment and performs the injection.
 */
@AndroidEntryPoint(MonavisFragment.class)
public class ProductDetailFragment extends Hilt_ProductDetailFragment {

    private ProductDetailFragmentViewModel productDetailFragmentViewModel;
    private ProductDetailView productDetailView;
    private GenericTopBar genericTopBar;

    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        // Passing false means the container supplies only layout parameters, and the fragment
        // framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.product_detail_fragment,container,false);

        return view;
    }

    /**
     * The ViewModel must exist before productDetailView.init, because the three lists passed to
     * init are read from it. activity is inherited, as this class does not declare it.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        // No por usar esto el View Model se creará al arrancar la app.
        // Solo se creará al arrancar este fragment.
        productDetailFragmentViewModel = new ViewModelProvider(this).get(ProductDetailFragmentViewModel.class);

        genericTopBar = view.findViewById(R.id.generic_top_bar);
        genericTopBar.init(getString(R.string.magasins_participants_title),activity);
        genericTopBar.showBackArrow();
        genericTopBar.init("",activity);

        // A missing "productParameter" string makes Gson return null, and that null product is
        // then passed to the view.
        String textObject = getArguments().getString("productParameter");
        SAZProduct theProduct = new Gson().fromJson(textObject, SAZProduct.class);

        productDetailView = view.findViewById(R.id.product_detail_view);
        productDetailView.init(
                theProduct,
                productDetailFragmentViewModel.provideContentChangeRules(),
                productDetailFragmentViewModel.provideLocalizedMessages(),
                productDetailFragmentViewModel.provideUnicodes(),
                activity,
                false
        );


    }


}
