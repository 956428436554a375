/*
 * Binds up to eight invitations into horizontal cards for a RecyclerView. The adapter and every
 * ViewHolder share the same invitations list and login flag given by the owning fragment. The
 * adapter fills the text and image for a position, while the holder handles taps: it looks up the
 * invitation at its layout position and asks the MainActivity to show its dialog. Images load
 * through Glide, bound to the fragment.
 */
package com.emp.monavis.views.home.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.emp.domain.invitations.MonAvisInvitation;
import com.emp.monavis.MainActivity;
import com.emp.monavis.MonavisFragment;
import com.emp.monavis.R;
import com.emp.monavis.utils.CreditColorEquivalence;

import java.util.ArrayList;

public class InvitationsHorizontalAdapter extends RecyclerView.Adapter<InvitationsHorizontalAdapter.ViewHolder> {
    private ArrayList<MonAvisInvitation> invitations;
    private final MonavisFragment ctx;
    private boolean isLogged;

    public InvitationsHorizontalAdapter(MonavisFragment context, ArrayList<MonAvisInvitation> invitations, boolean isLogged) {
        this.ctx = context;
        this.invitations = invitations;
        this.isLogged = isLogged;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_invitation, parent, false);
        // Passing the fragment, list and flag lets the holder resolve taps on its own, without
        // going back to the adapter.
        return new ViewHolder(view, ctx, invitations, isLogged);
    }

    @Override
    public void onBindViewHolder(@NonNull InvitationsHorizontalAdapter.ViewHolder holder, int position) {
        // Any exception while binding, such as a credit string that Float.parseFloat cannot read,
        // is logged, and the rest of that card stays unbound.
        try {
            holder.productTitle.setText(invitations.get(position).getProductName());
            holder.productDesc.setText(invitations.get(position).getProductWeightVolume());
            holder.productBrand.setText(invitations.get(position).getBrandName());
            holder.productCredit.setText(invitations.get(position).getProductCredit());
            // Glide.with on the fragment ties the request to the fragment's lifecycle. The
            // placeholder shows until the image arrives, and up to 300000 ms is allowed.
            Glide.with(ctx)
                    .load(invitations.get(position).getProductThumbImage())
                    .timeout(300000)
                    .placeholder(R.drawable.image_placeholder)
                    .into(holder.productImage);


            // Logged-out users see the dummy test text instead of credits. The flag is the same
            // for every card, so the visibilities set here never need resetting on rebind.
            if (!isLogged) {
                holder.productCreditsText.setVisibility(View.GONE);
                holder.productCredit.setVisibility(View.GONE);
                holder.productTestDummy.setVisibility(View.VISIBLE);
            } else {

                // The credit text is parsed as a float, for example "2.5" becomes 2.5f, and mapped
                // to one colour used for both the amount and its label.
                int creditColor = CreditColorEquivalence.GetCreditColor(Float.parseFloat(invitations.get(position).getProductCredit()));

                holder.productCredit.setTextColor(creditColor);
                holder.productCreditsText.setTextColor(creditColor);
            }
        } catch (Exception e) {
            Log.d("WALKIRIA", "EXCEPTION " + e.toString());
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at eight: 12 invitations give 8, 3 give 3, and a null list gives 0.
        if (invitations != null)
            return Math.min(8, invitations.size());
        else
            return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MonavisFragment ctx;
        private ArrayList<MonAvisInvitation> invitations;
        private TextView productTitle;
        private ImageView productImage;
        private TextView productDesc;
        private TextView productBrand;
        private TextView productCredit;
        private TextView productCreditsText;
        private TextView productTestDummy;
        private final boolean isLogged;

        public ViewHolder(View viewLayout, MonavisFragment context, ArrayList<MonAvisInvitation> invitations, boolean isLogged) {
            super(viewLayout);
            this.ctx = context;
            this.invitations = invitations;
            this.isLogged = isLogged;

            productTitle = viewLayout.findViewById(R.id.product_title);
            productImage = viewLayout.findViewById(R.id.product_img);
            productDesc = viewLayout.findViewById(R.id.product_descrip);
            productBrand = viewLayout.findViewById(R.id.product_brand);
            productCredit = viewLayout.findViewById(R.id.product_credit);
            productCreditsText = viewLayout.findViewById(R.id.product_credits_text);
            productTestDummy = viewLayout.findViewById(R.id.product_test_dummy_text);

            // Taps anywhere on the view with id daddy go to onClick.
            viewLayout.findViewById(R.id.daddy).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the position as currently laid out. Any failure, such as a
            // bad cast or index, is printed and the tap is ignored.
            try {
                (( MainActivity )ctx.getActivity()).displayInvitationDialog(invitations.get(getLayoutPosition()));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
