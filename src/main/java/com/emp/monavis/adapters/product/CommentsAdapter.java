/*
 * Renders product comments as rows showing the author's avatar, a shortened name, a star rating, a
 * certification badge, the comment text and a day/month/year date. Each bind reads one comment by
 * position from the list given to the constructor. Avatars go through the supplied Glide
 * RequestManager, with the default user icon as the error image. The certification state also
 * moves the rating bar inside the RelativeLayout, so its layout rules are rewritten on every bind
 * to suit recycled rows.
 */
package com.emp.monavis.adapters.product;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.emp.domain.graphql_values.SAZCommentsResult;
import com.emp.monavis.R;
import com.emp.monavis.views.FlexibleRatingBar.FlexibleRatingBar;
import com.skyhope.showmoretextview.ShowMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.Holder> {

    private final Context ctx;
    private final LayoutInflater inflater;
    private final ArrayList<SAZCommentsResult> commentsArray;
    private final RequestManager requestManager;

    public CommentsAdapter(final Context ctx, final RequestManager requestManager, final ArrayList<SAZCommentsResult> commentsArray) {
        this.ctx = ctx;
        this.commentsArray = commentsArray;
        this.requestManager = requestManager;
        this.inflater = LayoutInflater.from(ctx);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.comment_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        SAZCommentsResult item = commentsArray.get(position);

        if (item.getAuthor().getImageUrl() != null) {
            // The error request loads the local user icon when the avatar fails. Glide's timeout
            // is in milliseconds, so 300000 is five minutes.
            requestManager.load(item.getAuthor().getImageUrl()).error(Glide.with(ctx).load(R.drawable.ic_user)).timeout(300000).into(holder.Image);
            holder.Image.setVisibility(View.VISIBLE);

        } else {
            requestManager.load(item.getAuthor().getImageUrl()).error(Glide.with(ctx).load(R.drawable.ic_user)).timeout(300000).into(holder.Image);
        }

        // Set name of user
        try {
            // Shows the first name, the initial of the last name and a period. An empty last name
            // makes charAt(0) throw, and so does a null one, and either case falls into the catch
            // branch.
            holder.Name.setText(String.format("%s %s. ", item.getAuthor().getFirstName(), item.getAuthor().getLastName().charAt(0)));
        } catch (Exception e) {
            // The fallback label names the platform instead. "monavis" selects the monavis user
            // string, and any other platform selects the other user string, which is then inserted
            // into the user_of template.
            String usuarioDe = item.getAuthor().getPlatform().equals("monavis") ? ctx.getString(R.string.monavis_user) : ctx.getString(R.string.saz_user);
            holder.Name.setText(ctx.getString(R.string.user_of, usuarioDe));
        }

        // set user rating stars
        holder.RatingStars.setRating(Float.parseFloat(String.valueOf(item.getRating().getValue())));

        // set user comment
        holder.CommentText.setText(item.getComment().getText());

        // These are the bar's own params, changed in place. Each branch first removes the rule the
        // other branch adds, because a recycled row may still carry it and the layout would then
        // apply both rules.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.RatingStars.getLayoutParams();

        // check if user is certified
        if (item.getComment().isCertified()) {

            holder.Certified.setVisibility(View.VISIBLE);
            params.removeRule(RelativeLayout.ALIGN_PARENT_END);
            params.addRule(RelativeLayout.START_OF, R.id.certified_comment_opinion);

        } else {

            holder.Certified.setVisibility(View.GONE);
            params.removeRule(RelativeLayout.START_OF);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
        }

        // The location view is always shown but emptied, so no text from a row bound earlier
        // survives.
        holder.LocationText.setVisibility(View.VISIBLE);
        holder.LocationText.setText("");

        // set created date
        try {
            String dateString = item.getComment().getCreatedAt();
            // Expects a timestamp with a numeric zone offset such as +0100 and shows it as
            // day/month/year. If parsing fails, the date text is cleared.
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date date = originalFormat.parse(dateString);
            holder.DateText.setText(targetFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
            Log.d("WALKIRIA", "ERROR PARSING DATE: " + e);
            holder.DateText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return commentsArray.size();
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    /**
     * Looks up the row's views once per inflation, so binding avoids repeated findViewById calls.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final CircleImageView Image;
        final TextView Name;
        final FlexibleRatingBar RatingStars;
        final ImageView Certified;
        final ShowMoreTextView CommentText;
        final TextView DateText;
        final TextView LocationText;

        Holder(final View view) {
            super(view);

            Image = view.findViewById(R.id.user_avatar_opinion);
            Name = view.findViewById(R.id.text_user_name_opinion);
            RatingStars = view.findViewById(R.id.rating_stars_opinion);
            Certified = view.findViewById(R.id.certified_comment_opinion);
            CommentText = view.findViewById(R.id.comment_text_opinion);
            DateText = view.findViewById(R.id.textdate_opinion);
            LocationText = view.findViewById(R.id.textlocation_opinion);
        }
    }
}
