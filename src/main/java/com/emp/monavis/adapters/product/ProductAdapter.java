/*
 * Shows products as cards in a RecyclerView, with name, brand, rating count and average, a
 * Nutri-Score image and the first product image. A tap either opens the product or, in comparison
 * mode, toggles a check mark. The checked flag is stored on each SAZProduct rather than in the
 * holder, so it survives recycling and is what getNumberOfMarkedForDeletionElements counts.
 * changeMode switches modes and rebinds every row. In comparison mode a click also updates the
 * delete layout of the fragment given to setSearchResultsFragment, which must be set before such
 * clicks. The setters for animate and the delete button return the adapter so calls can be
 * chained.
 */
package com.emp.monavis.adapters.product;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.emp.domain.graphql_values.SAZProduct;
import com.emp.monavis.MainActivity;
import com.emp.monavis.R;
import com.emp.monavis.areas.search.SearchResultsFragment;
import com.emp.monavis.utils.NutriscoreUtil;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.Locale;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<SAZProduct> products;
    private final MainActivity ctx;
    private final RequestManager glide;
    private boolean fromSearch = false;
    private boolean modeComparisson = false;
    /**
     * Position of the last bound product whose EAN matched its holder's, or -1. onClick compares
     * it to decide whether to ignore a tap in ranking mode.
     */
    private int itemPosition = -1;
    private boolean fromRanking = false;
    /**
     * Passed to the activity unchanged, together with the EAN, when a product is opened.
     */
    private String procedence;
    private boolean displayDeleteButton;
    private SearchResultsFragment searchResultsFragment;
    private boolean animate = false;

    public ProductAdapter(final MainActivity ctx, final RequestManager glide,
                          final ArrayList<SAZProduct> data, String procedence) {
        this.products = data;
        this.ctx = ctx;
        this.glide = glide;
        this.procedence = procedence;
    }

    public void setSearchResultsFragment(final SearchResultsFragment searchResultsFragment) {
        this.searchResultsFragment = searchResultsFragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                      final int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder2, int itemPosition) {

        final ViewHolder holder = (ViewHolder) holder2;

        if (itemPosition > 4 && fromSearch) {
            itemPosition--;
        }

        final SAZProduct product = products.get(itemPosition);

        // A row is highlighted in light grey only when its EAN is present, is not "0" and equals
        // the holder's productEan. Every other row gets the normal background, which also clears a
        // highlight left on a recycled row.
        if (holder.productEan != null && product.getEan() != null
                && !product.getEan().equals("0") && holder.productEan.equals(product.getEan())) {
            holder.foreground.setBackgroundColor(Color.parseColor("#f1f1f1f1"));
            this.itemPosition = itemPosition;
        } else {
            holder.foreground.setBackgroundColor(ContextCompat.getColor(ctx, R.color.soft_background));
        }

        holder.title.setText(product.getName());
        if (product.getAggregateRating() != null) {
            // Missing rating data shows "(0)" here and dashes for the average and its description
            // below.
            holder.numberOfRatings.setText("(" + product.getAggregateRating().getRatingCount() + ")");
        } else {
            holder.numberOfRatings.setText(String.format("(%s)", 0));
        }
        if (product.getBrand() != null && product.getBrand().getName() != null) {
            holder.subTitleBrand.setText(product.getBrand().getName());
        } else {
            holder.subTitleBrand.setText(String.format(""));
        }
        if (product.getAggregateRating() != null) {
            // The average gets one decimal in the device locale; for example 3.46 becomes "3.5" or
            // "3,5", depending on the locale's decimal separator.
            holder.averageRating
                    .setText(String.format(Locale.getDefault(), "%.1f", product.getAggregateRating().getAverage()));
            // firstNonNull substitutes "-" when the rating text is null.
            holder.averageRatingDescription.setText(
                    MoreObjects.firstNonNull(product.getAggregateRating().getRatingText(),
                            String.format("-")));
        } else {
            holder.averageRating.setText("-");
            holder.averageRatingDescription.setText("-");
        }

        // Both decimal separators are checked, so a zero average shows "-" instead of a score in
        // either kind of locale.
        if (holder.averageRating.getText().equals("0,0") || holder.averageRating.getText().equals("0.0")) {
            holder.averageRating.setText("-");
        }

        Integer nutriscoreDraw = null; // Este id será el drawable
        if (product.getComposition() != null && product.getComposition().getNutritionInformation() != null) {

            // A null drawable id, whether because nutrition data is missing or because of what
            // NutriscoreUtil returns, hides the image.
            nutriscoreDraw = NutriscoreUtil.getVerticalDrawable(product.getComposition().getNutritionInformation().getNutriscore());
        }

        if (nutriscoreDraw != null) {

            holder.nutriscore.setVisibility(View.VISIBLE);
            holder.nutriscore.setImageResource(nutriscoreDraw);

        } else {
            holder.nutriscore.setVisibility(View.GONE);
        }

        // Each product bound outside comparison mode has its checked flag cleared on the model
        // itself, not just in the view.
        if (modeComparisson) {
            holder.cardBorder.setVisibility(View.VISIBLE);
            holder.checkbox.setVisibility(View.VISIBLE);

        } else {
            holder.cardBorder.setVisibility(View.GONE);
            holder.checkbox.setVisibility(View.GONE);
            product.setChecked(false);
        }

        String product_image_url = null;
        // Only the first image is used. A null or empty list, or a null URL, falls back to the
        // bundled placeholder.
        if (product.getImages() != null && product.getImages().size() > 0) {
            product_image_url = product.getImages().get(0).getUrl();
        }

        if (product_image_url != null) {
            // Both listener callbacks return false, so Glide still puts the loaded image or the
            // error placeholder into the view itself. Full disk caching and the 300000 ms timeout
            // apply to the main request.
            glide.load(product_image_url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(final GlideException e, final Object model,
                                            final Target<Drawable> target,
                                            final boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(final Drawable resource, final Object model,
                                               final Target<Drawable> target,
                                               final DataSource dataSource,
                                               final boolean isFirstResource) {
                    return false;
                }
            }).error(Glide.with(ctx).load(R.drawable.image_placeholder)).diskCacheStrategy(DiskCacheStrategy.ALL).timeout(300000).into(holder.image);
        } else {
            holder.image.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.image_placeholder));
        }

        // A checked product makes the checkbox visible even if the mode branch above hid it. An
        // unchecked product only clears the tick, so a recycled row never shows a stale check.
        if (product.isChecked()) {
            holder.checkbox.setVisibility(View.VISIBLE);
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Leaving comparison mode unchecks every product in the list, not only the bound ones.
     * notifyDataSetChanged then rebinds every row so borders and checkboxes are shown or hidden.
     */
    public void changeMode(final boolean modeComparisson) {
        this.modeComparisson = modeComparisson;
        if (!modeComparisson) {
            for (int i = 0; i < products.size(); i++) {
                products.get(i).setChecked(false);
            }

        }
        this.notifyDataSetChanged();
    }

    /**
     * Counts the checked products in one full pass over the list; onClick uses the count to decide
     * whether the delete layout is shown.
     */
    public int getNumberOfMarkedForDeletionElements() {

        int contador = 0;
        for (SAZProduct p :
                products) {
            if (p.isChecked()) {
                contador++;
            }
        }
        return contador;
    }

    public ProductAdapter setAnimate(final boolean animate) {
        this.animate = animate;
        return this;
    }

    public boolean isDisplayDeleteButton() {
        return displayDeleteButton;
    }

    public ProductAdapter setDisplayDeleteButton(final boolean displayDeleteButton) {
        this.displayDeleteButton = displayDeleteButton;
        return this;
    }

    /**
     * Holds one card's views and handles taps on its cell. As an inner class it reads the
     * adapter's mode flags and product list at the moment of the click.
     */
    class ViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        final TextView title;
        public final ImageView image;
        final View foreground;
        final CheckBox checkbox;
        final RelativeLayout cell;
        final TextView numberOfRatings;
        final TextView averageRating;
        final TextView averageRatingDescription;
        final ImageView nutriscore;
        final TextView subTitleBrand;
        final View deleteButton;
        final CardView card;
        final View cardBorder;
        String productEan;
        private final ImageView icStar;

        ViewHolder(final View view) {
            super(view);

            this.title = view.findViewById(R.id.title);
            this.image = view.findViewById(R.id.image);
            this.foreground = view.findViewById(R.id.foreground);
            this.checkbox = view.findViewById(R.id.checkbox_comparer);
            this.cell = view.findViewById(R.id.cell);
            this.numberOfRatings = view.findViewById(R.id.numberOfRatings);
            this.averageRating = view.findViewById(R.id.averageRating);
            this.averageRatingDescription = view.findViewById(R.id.averageRatingDescription);
            this.nutriscore = view.findViewById(R.id.nutriscore);
            this.subTitleBrand = view.findViewById(R.id.sub_title_brand);
            this.deleteButton = view.findViewById(R.id.delete);
            this.card = view.findViewById(R.id.card);
            this.icStar = view.findViewById(R.id.logo_choice);
            this.cardBorder = view.findViewById(R.id.card_border);

            // Only the cell gets this listener; no other cached view is given a handler here.
            cell.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition returns -1 when the holder has no current position, such as while
            // its item is being removed, and such taps are ignored below.
            int position = getAdapterPosition();

            if (position > 4 && fromSearch) {
                position--;
            }

            // In ranking mode, the highlighted row recorded during binding does not respond to
            // taps.
            if (position == itemPosition && fromRanking) return;

            if (position != -1) {
                if (!modeComparisson) {

                    final SAZProduct product = products.get(position);

                    final String EAN = product.getEan();

                    ctx.loadProductData(EAN, procedence);

                } else {
                    // Toggles this product's flag. The delete layout then shows while at least one
                    // product is checked, and notifyDataSetChanged rebinds the rows to update the
                    // ticks.
                    products.get(position).setChecked(!products.get(position).isChecked());
                    searchResultsFragment.getDeleteLayout()
                            .setVisibility(getNumberOfMarkedForDeletionElements() > 0 ? View.VISIBLE : View.GONE);
                    notifyDataSetChanged();
                }

            }
        }
    }
}
