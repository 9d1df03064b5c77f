package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.identity.models.VerificationData;

import java.util.List;

/**
 * Rows of the sections a professional must complete to be verified. A section still "empty"
 * shows a button that opens it for filling; any other row opens its details when tapped. The
 * section's type is also its key on the server.
 */
public final class VerificationAdapter extends RecyclerView.Adapter<VerificationAdapter.ViewHolder> {

    public interface VerificationListener {
        void onCtaClick(String type, String state, VerificationData data, String sectionKey);

        void onDetailsClick(String type, String state, String title, VerificationData data, String sectionKey);
    }

    private final VerificationListener listener;
    private final List<RequiredVerification> verifications;

    public VerificationAdapter(VerificationListener listener, List<RequiredVerification> verifications) {
        this.listener = listener;
        this.verifications = verifications;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verification, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RequiredVerification verification = verifications.get(position);
        final String type = verification.getType();
        final String state = verification.getState();
        // The title shows the type itself.
        holder.title.setText(type);
        holder.state.setText(state);
        // equals on the literal tolerates a null state, which counts as not empty.
        boolean empty = "empty".equals(state);
        holder.cta.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind because holders are recycled; type is passed again as
        // the section key.
        holder.cta.setOnClickListener(v -> listener.onCtaClick(type, state, verification.getData(), type));
        // An empty row gets a null listener so a recycled holder drops the details click of its
        // last row.
        holder.itemView.setOnClickListener(empty ? null
                : (View.OnClickListener) v -> listener.onDetailsClick(type, state, type, verification.getData(), type));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so onBindViewHolder never reads it.
        return verifications == null ? 0 : verifications.size();
    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView state;
        final View cta;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.verification_title);
            state = itemView.findViewById(R.id.verification_state);
            cta = itemView.findViewById(R.id.verification_cta);
        }
    }
}
