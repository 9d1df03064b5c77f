/*
 * Base for the freeze dialogs, which share one layout; subclasses supply content and button
 * behaviour. onAttach keeps the context and casts it to the IFreezeDialog listener the buttons
 * report to. onCreateView calls setupContent before inflating, so it runs before any view exists.
 * onViewCreated binds the six view fields and then calls setupActions, so only setupActions can
 * use them.
 */
package core.loggedIn.freezeDialogs;

import analytics.baseClasses.UCDialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.AppLogger;
import com.example.AppResources;
import com.example.ErrorLogger;
import com.example.IFreezeDialog;

import widget.IconTextView;

public abstract class FreezeDialogFragment extends UCDialogFragment {

    protected Context context;
    protected IFreezeDialog listener;
    protected IconTextView iconView;
    protected ImageView imageView;
    protected TextView mainText;
    protected TextView helpText;
    protected TextView actionButton;
    protected TextView cancelButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setupContent();
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(AppResources.LayoutIds.dialog_freeze, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // Checks that the host activity implements the callback interface.
        // If not, the error is logged.
        try {
            // If the cast fails, listener keeps its earlier value, which is null on a first
            // attach.
            listener = (IFreezeDialog) context;
        } catch (ClassCastException exception) {
            ErrorLogger.logHandledException(exception);
            AppLogger.logDebug(getClass().getName(),
                    context.getClass().getName() +
                            "must implement IFreezeDialog");
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first because subclasses use the view fields inside setupActions.
        bindViews(view);
        setupActions();
    }

    private void bindViews(View view) {
        iconView = view.findViewById(AppResources.ViewIds.icon);
        imageView = view.findViewById(AppResources.ViewIds.image);
        mainText = view.findViewById(AppResources.ViewIds.main_text);
        helpText = view.findViewById(AppResources.ViewIds.help_text);
        actionButton = view.findViewById(AppResources.ViewIds.action);
        cancelButton = view.findViewById(AppResources.ViewIds.cancel);
    }

    /**
     * Runs from onCreateView before inflation, so implementations must not touch the view fields.
     */
    abstract protected void setupContent();

    abstract protected void setupActions();
}
