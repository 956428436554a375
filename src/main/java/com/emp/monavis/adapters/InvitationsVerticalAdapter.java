/*
 * Binds product cards for either a list of invitations or a list of evaluations. The constructor
 * used fixes the mode. Each holder keeps its own references to the fragment and the lists and
 * handles taps. An invitation tap opens the activity's invitation dialog. An evaluation tap may
 * first show an app-rating prompt, then either asks the view model for the post-evaluation URL or
 * shows a dialog with the reason the product cannot be evaluated.
 */
package com.emp.monavis.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.emp.domain.evaluations.MonavisEvaluation;
import com.emp.domain.invitations.MonAvisInvitation;
import com.emp.monavis.MainActivity;
import com.emp.monavis.MonavisFragment;
import com.emp.monavis.R;
import com.emp.monavis.areas.evaluations.EvaluationsFragment;
import com.emp.monavis.areas.evaluations.EvaluationsViewModel;
import com.emp.monavis.utils.CreditColorEquivalence;
import com.emp.monavis.utils.DialogHelper;
import com.emp.monavis.views.ratethisapp.RateThisApp;

import java.util.ArrayList;

public class InvitationsVerticalAdapter extends RecyclerView.Adapter<InvitationsVerticalAdapter.ViewHolder> {

    private boolean invitationsMode;
    private boolean  evaluationsMode;
    private MonavisFragment ctx;
    private ArrayList<MonAvisInvitation> invitations;
    private ArrayList<MonavisEvaluation> evaluations;
    private boolean isLogged;
    /**
     * Only the evaluations constructor assigns this static field, so every instance and holder
     * reads the model from the most recent evaluations-mode adapter.
     */
    private static EvaluationsViewModel evaluationsViewModel;

    public InvitationsVerticalAdapter(MonavisFragment ctx, ArrayList<MonAvisInvitation> invitations,
                                      boolean isLogged){
        super();
        this.ctx = ctx;
        this.invitations = invitations;
        this.invitationsMode = true;
        this.evaluationsMode = false;
        this.isLogged = isLogged;
    }

    /**
     * Evaluations mode always marks the user as logged in and leaves the invitations list null.
     */
    public InvitationsVerticalAdapter(MonavisFragment ctx, ArrayList<MonavisEvaluation> evaluations,
                                      EvaluationsViewModel evvm){
        super();
        this.evaluationsMode = true;
        this.invitationsMode = false;
        this.evaluations = evaluations;
        InvitationsVerticalAdapter.evaluationsViewModel = evvm;
        this.ctx = ctx;
        this.isLogged = true;
    }

    /**
     * This method indicates which is the next screen to present to the user depending on the
     * evaluation.
     */
    public void goToEvaluationScreen(MonavisEvaluation monavisEvaluation, boolean rated) {
        // A null reason or the literal "false" means the product may be evaluated, and any other
        // string is the text shown to the user. The evaluable path casts the fragment to
        // EvaluationsFragment, so it only works when the adapter was built from that fragment.
        if(monavisEvaluation.getNoEvaluateWhy() == null ||
           monavisEvaluation.getNoEvaluateWhy().equals("false")){

            ((EvaluationsFragment)ctx).setLastEvaluation(monavisEvaluation);
            ((EvaluationsFragment)ctx).registerForEvents();
            evaluationsViewModel.getPostEvaluationURL(monavisEvaluation.getPromotionId(), rated);
        } else {
            ((MainActivity)ctx.getActivity()).showProgressBar(false);
            DialogHelper.CreateDialog(ctx.getContext(), monavisEvaluation.getNoEvaluateWhy());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_invitation,
                parent, false);

        // Both lists are passed, one of them null depending on mode. The holder uses them to
        // decide what a tap does.
        return new ViewHolder(view, ctx, invitations, isLogged, evaluations);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(invitationsMode) {
            try {
                // In invitations mode any exception while binding, such as an unparsable credit
                // string, is only logged and the row may stay partly filled.
                holder.productTitle.setText(invitations.get(position).getProductName());

                holder.productDesc.setText(invitations.get(position).getProductWeightVolume());

                holder.productBrand.setText(invitations.get(position).getBrandName());

                holder.productCredit.setText(invitations.get(position).getProductCredit());

                // The timeout is 5 × 60 × 1000 = 300000 ms, five minutes. The placeholder shows
                // until the image arrives.
                Glide
                        .with(ctx)
                        .load(invitations.get(position).getProductThumbImage())
                        .timeout(5 * 60 * 1000)
                        .placeholder(R.drawable.image_placeholder)
                        .into(holder.productImage);

                // Logged-out users see the test text instead of the credit fields. Logged-in users
                // get a credit color looked up from the credit parsed as a float.
                if (!isLogged) {
                    holder.productCreditsText.setVisibility(View.GONE);
                    holder.productCredit.setVisibility(View.GONE);
                    holder.productTestDummy.setVisibility(View.VISIBLE);
                } else {
                    int color = CreditColorEquivalence.GetCreditColor(Float.parseFloat(invitations.get(position).getProductCredit()));
                    holder.productCredit.setTextColor(color);
                    holder.productCreditsText.setTextColor(color);
                }
            } catch (Exception ex) {
                Log.d("WALKIRIA", "EXCEPTION " + ex.toString());
            }
        } else {
            holder.productTitle.setText(evaluations.get(position).getProductName());

            holder.productDesc.setText(evaluations.get(position).getProductWeightVolume());

            holder.productBrand.setText(evaluations.get(position).getBrandName());

            // The credit is formatted with %d, so it must be an integral value. This call sits
            // outside the try block.
            holder.productCredit.setText(String.format("%d", evaluations.get(position).getProductCredit()));

            Glide
                    .with(ctx)
                    .load(evaluations.get(position).getProductThumbImage())
                    .timeout(5 * 60 * 1000)
                    .placeholder(R.drawable.image_placeholder)
                    .into(holder.productImage);

            try {
                // Concatenating with "" turns the numeric credit into a string so it can be parsed
                // as a float for the color lookup.
                int color = CreditColorEquivalence.GetCreditColor(Float.parseFloat(evaluations.get(position).getProductCredit() + ""));
                holder.productCredit.setTextColor(color);
                holder.productCreditsText.setTextColor(color);

            } catch (Exception e) {
                Log.d("WALKIRIA", "EXCEPTION " + e.toString());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The mode flag picks which list is counted, since the other list is null.
        if(invitationsMode)
            return invitations.size();

        else
            return evaluations.size();
    }

    /**
     * Declared as an inner class so the click path can call goToEvaluationScreen on the enclosing
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView productTitle;
        private ImageView productImage;
        private TextView productDesc;
        private TextView productBrand;
        private TextView productCredit;
        private TextView productCreditsText;
        private TextView productTestDummy;
        private CardView daddy;
        private MonavisFragment ctx;
        private ArrayList<MonAvisInvitation> invitations;
        private ArrayList<MonavisEvaluation> evaluations;
        private final boolean isLogged;

        public ViewHolder(@NonNull View itemView, MonavisFragment ctx,
                          ArrayList<MonAvisInvitation> invitations, boolean isLogged,
                          ArrayList<MonavisEvaluation> evaluations) {
            super(itemView);

            this.ctx = ctx;
            this.invitations = invitations;
            this.evaluations = evaluations;
            this.isLogged = isLogged;
            productTitle = itemView.findViewById(R.id.product_title);
            productImage = itemView.findViewById(R.id.product_img);
            productDesc = itemView.findViewById(R.id.product_descrip);
            productBrand = itemView.findViewById(R.id.product_brand);
            productCredit = itemView.findViewById(R.id.product_credit);
            productCreditsText = itemView.findViewById(R.id.product_credits_text);
            productTestDummy = itemView.findViewById(R.id.product_test_dummy_text);
            daddy = itemView.findViewById(R.id.daddy);
            daddy.setOnClickListener(v -> {
                // A non-empty invitation list means invitations mode. Otherwise the tap is treated
                // as an evaluation, and the layout position indexes into the evaluations list.
                if (invitations != null && invitations.size() > 0) {
                    try {
                        ((MainActivity)this.ctx.getActivity()).displayInvitationDialog(
                                this.invitations.get(getLayoutPosition()));
                    } catch (Exception e) {
                        // Failures opening the invitation dialog, such as a stale position, are
                        // only printed.
                        e.printStackTrace();
                    }
                } else {
                    ((MainActivity)this.ctx.getActivity()).showProgressBar(true);
                    // The progress bar is shown before evaluateApp, and goToEvaluationScreen hides
                    // it when the product cannot be evaluated.
                    evaluateApp(evaluations.get(getLayoutPosition()));
                }
            });
        }

        public void evaluateApp(MonavisEvaluation monavisEvaluation){
            boolean hasCancelled = evaluationsViewModel.hasCancelled();
            int numEvaluations = evaluationsViewModel.provideNumberOfEvaluations();

            // The rating prompt appears at exactly 3 evaluations unless the user cancelled it
            // before, or at any nonzero multiple of 10. Example: 3 after a cancel skips it, 20
            // shows it regardless, and 0 never shows it.
            if((numEvaluations == 3 && !hasCancelled) || (numEvaluations % 10 == 0 && numEvaluations != 0)){
                RateThisApp.onCreate(this.ctx.getContext());

                RateThisApp.Config config = new RateThisApp.Config(0, 0);
                config.setUrl("https://play.google.com/store/apps/details?id=com.emp.monavis");

                //Customizable texts:
                config.setTitle(R.string.my_own_title);
                config.setMessage(R.string.my_own_message);
                config.setYesButtonText(R.string.my_own_rate);
                config.setNoButtonText(R.string.my_own_thanks);
                config.setCancelButtonText(R.string.my_own_cancel);

                // Each button continues to goToEvaluationScreen with rated true. Only Yes marks
                // the app as evaluated and increments the count. No and Cancel set the cancelled
                // flag, which suppresses the 3-evaluation prompt.
                RateThisApp.setCallback(new RateThisApp.Callback() {
                    @Override
                    public void onYesClicked() {
                        evaluationsViewModel.setHasEvaluated(true);
                        evaluationsViewModel.increaseNumValorations();
                        goToEvaluationScreen(monavisEvaluation, true);
                    }

                    @Override
                    public void onNoClicked() {
                        evaluationsViewModel.setHasCancelled(true);
                        goToEvaluationScreen(monavisEvaluation, true);
                    }

                    @Override
                    public void onCancelClicked() {
                        evaluationsViewModel.setHasCancelled(true);
                        goToEvaluationScreen(monavisEvaluation, true);
                    }
                });

                // Init the rate component
                RateThisApp.init(config);
                RateThisApp.showRateDialog(this.ctx.getContext(), R.style.myDialog);
            }else{
                // Without the prompt, the evaluation flow starts immediately.
                goToEvaluationScreen(monavisEvaluation, true);
            }
            // Runs on both paths right after the dialog is requested, not after a button is
            // chosen.
            evaluationsViewModel.setHasEvaluated(true);
        }
    }
}
