/*
 * Shows one identity-verification section. It reads the section type, title, state, helper id and
 * verification data from the launching intent, asks GetSectionDetailsOperation for that section's
 * details, and fills a header, a fields list, a documents grid and an action button from the
 * reply. The operation reports back through the two IGetSectionDetailsOperation callbacks, and
 * both skip their work once the activity has finished. The action button passes its clicks to
 * ActionClickListener, which reads intent values back through the static accessors here and may
 * start the edit flow. A successful edit result closes this screen with RESULT_OK.
 */
package com.welbevia.provider.welbevia_android_provider.identity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.ApiContext;
import com.example.ArgumentKeys;
import com.example.BaseActivity;
import android.text.TextUtils;
import com.example.DocumentsAdapter;
import com.example.FieldsAdapter;
import kotlin.jvm.functions.Function0;
import com.example.GetSectionDetailsOperation;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.R;
import com.example.SpacingDecoration;
import kotlin.Unit;
import com.welbevia.provider.welbevia_android_provider.identity.models.SectionDetails;
import com.welbevia.provider.welbevia_android_provider.identity.models.VerificationData;
import com.welbevia.provider.welbevia_android_provider.identity.models.document.AdditionalIdDetails;
import com.welbevia.provider.welbevia_android_provider.identity.models.document.Album;

import java.util.Objects;

import widget.UCCustomButton;

public final class DetailActivity extends BaseActivity implements GetSectionDetailsOperation.IGetSectionDetailsOperation {
   /**
    * Null until the details request succeeds; populateUI changes nothing while it is null.
    */
   private SectionDetails sectionDetails;
   private Toolbar toolbar;
   private ViewGroup statusContainerView;
   private TextView titleTextView;
   private TextView descriptionTextView;
   private ViewGroup fieldsContainerView;
   private RecyclerView fieldsRecyclerView;
   private ViewGroup documentsContainerView;
   private RecyclerView documentsRecyclerView;
   private UCCustomButton actionButton;
   /**
    * These are compared with SectionDetails.getActionButtonType(). "edit" starts verification,
    * "call" opens help and "none" hides the button. Any other value leaves the button visible, but
    * its click does nothing.
    */
   private final String ACTION_BUTTON_TYPE_EDIT = "edit";
   private final String ACTION_BUTTON_TYPE_GET_HELP = "call";
   private final String ACTION_BUTTON_TYPE_NONE = "none";
   /**
    * Each Lazy reads one intent extra on first use and keeps that value afterwards, so the
    * constructor can set them up before the activity has an intent.
    */
   private final Lazy sectionType$delegate;
   private final Lazy verificationData$delegate;
   private final Lazy toolbarTitle$delegate;
   private final Lazy state$delegate;
   private final Lazy helperId$delegate;

   // Accessors used by ActionClickListener
   public static final String sectionTypeOf(DetailActivity activity) {
      return activity.getSectionType();
   }

   public static final String stateOf(DetailActivity activity) {
      return activity.getState();
   }

   public static final VerificationData verificationDataOf(DetailActivity activity) {
      return activity.getVerificationData();
   }

   public static final String helperIdOf(DetailActivity activity) {
      return activity.getHelperId();
   }

   /**
    * Exposed so ActionClickListener compares the section's button type against the same constants
    * used here.
    */
   public final String getACTION_BUTTON_TYPE_EDIT() {
      return this.ACTION_BUTTON_TYPE_EDIT;
   }

   public final String getACTION_BUTTON_TYPE_GET_HELP() {
      return this.ACTION_BUTTON_TYPE_GET_HELP;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // customizeTitleBar uses the toolbar field that only inflateUI assigns, so the layout must
      // already be inflated when it runs; getData then starts the request.
      super.onCreate(savedInstanceState);
      this.customizeTitleBar();
      this.getData();
   }

   @Override
   public void inflateUI() {
      // Each cast below assumes the view with that id has the matching type; any other type throws
      // ClassCastException here.
      this.setContentView(R.layout.activity_identity_detail);
      View view = this.findViewById(R.id.toolbar);
      this.toolbar = (Toolbar)view;
      view = this.findViewById(R.id.container_status);
      this.statusContainerView = (ViewGroup)view;
      view = this.findViewById(R.id.text_title);
      this.titleTextView = (TextView)view;
      view = this.findViewById(R.id.text_description);
      this.descriptionTextView = (TextView)view;
      view = this.findViewById(R.id.container_fields);
      this.fieldsContainerView = (ViewGroup)view;
      view = this.findViewById(R.id.rv_fields);
      this.fieldsRecyclerView = (RecyclerView)view;
      view = this.findViewById(R.id.container_documents);
      this.documentsContainerView = (ViewGroup)view;
      view = this.findViewById(R.id.rv_documents);
      this.documentsRecyclerView = (RecyclerView)view;
      view = this.findViewById(R.id.btn_action);
      this.actionButton = (UCCustomButton)view;
   }

   private final void customizeTitleBar() {
      // If there is no support action bar, the toolbar title is left alone. Otherwise it is
      // blanked until populateUI sets the title from the intent.
      this.setSupportActionBar(this.toolbar);
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         this.toolbar.setTitle("");
         supportActionBar.setDisplayHomeAsUpEnabled(true);
         supportActionBar.setHomeButtonEnabled(true);
      }

   }

   /**
    * Without a section type, nothing is requested and no progress is shown. The progress shown
    * here is hidden by either callback, unless the activity has finished by then.
    */
   public final void getData() {
      String sectionType = this.getSectionType();
      if (sectionType != null) {
         this.showProgress();
         // The operation is given this activity as its ApiContext; this class also implements the
         // operation's callback interface.
         new GetSectionDetailsOperation(sectionType, this.getHelperId()).attachContext((ApiContext)this);
      }

   }

   @Override
   public void onSuccessGetSectionDetailsOperation(SectionDetails sectionDetails) {
      // Finished activities are skipped so no views of a closed screen are touched. The details
      // are stored before populateUI, which reads them from the field.
      if (!ActivityUtils.INSTANCE.isActivityFinished((Activity)this)) {
         this.sectionDetails = sectionDetails;
         this.populateUI();
         this.hideProgress();
      }
   }

   @Override
   public void onErrorGetSectionDetailsOperation() {
      if (!ActivityUtils.INSTANCE.isActivityFinished((Activity)this)) {
         this.hideProgress();
      }
   }

   /**
    * Returns Unit.INSTANCE after filling the views, or null without touching them when no details
    * are stored.
    */
   private final Unit populateUI() {
      Unit result;
      SectionDetails details = this.sectionDetails;
      if (details != null) {
         this.fieldsContainerView.setVisibility(View.VISIBLE);
         // Made visible here, then overridden further down from the action button type.
         this.actionButton.setVisibility(View.VISIBLE);
         this.setUpHeader(details);
         this.toolbar.setTitle(this.getToolbarTitle());
         RecyclerView fieldsList = this.fieldsRecyclerView;
         // An empty field list hides only the RecyclerView; its container stays visible.
         if (!details.getFields().isEmpty()) {
            fieldsList.setLayoutManager(new LinearLayoutManager(fieldsList.getContext()));
            fieldsList.setAdapter(new FieldsAdapter(details.getFields()));
         } else {
            fieldsList.setVisibility(View.GONE);
         }

         RecyclerView documentsList = this.documentsRecyclerView;
         ViewGroup documentsContainer = this.documentsContainerView;
         AdditionalIdDetails additionalIdDetails = details.getAdditionalIdDetails();
         Album album;
         int visibility;
         // The documents container shows only when both the additional id details and their album
         // exist. The grid takes its column count from the cols_album integer resource and its
         // item spacing from margin_8.
         if (additionalIdDetails != null && (album = additionalIdDetails.getAlbum()) != null) {
            documentsList.setLayoutManager(new GridLayoutManager(documentsList.getContext(), documentsList.getResources().getInteger(R.integer.cols_album)));
            documentsList.addItemDecoration(new SpacingDecoration((int)documentsList.getResources().getDimension(R.dimen.margin_8)));
            documentsList.setAdapter(new DocumentsAdapter(album.getData()));
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         documentsContainer.setVisibility(visibility);
         this.actionButton.setVisibility(Objects.equals(details.getActionButtonType(), this.ACTION_BUTTON_TYPE_NONE) ? View.GONE : View.VISIBLE);
         this.actionButton.setText(details.getActionButtonText());
         // The listener keeps this details object, so a click acts on the details that were shown.
         this.actionButton.setOnClickListener(new ActionClickListener(details, this));
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      return result;
   }

   private final void setUpHeader(SectionDetails sectionDetails) {
      // The status container appears when the title or the description is non-empty; if both are
      // empty, its visibility is left as the layout set it.
      if (!TextUtils.isEmpty(sectionDetails.getTitle())) {
         this.titleTextView.setText(sectionDetails.getTitle());
         this.titleTextView.setVisibility(View.VISIBLE);
         this.statusContainerView.setVisibility(View.VISIBLE);
      }

      if (!TextUtils.isEmpty(sectionDetails.getDescription())) {
         this.descriptionTextView.setText(sectionDetails.getDescription());
         this.statusContainerView.setVisibility(View.VISIBLE);
         this.descriptionTextView.setVisibility(View.VISIBLE);
      }

      // A state of "rejected" or "expired" picks the tomato background; any other state, including
      // a missing one, picks orange. The background is set even when the container stays hidden.
      if (!Objects.equals(this.getState(), "rejected") && !Objects.equals(this.getState(), "expired")) {
         this.statusContainerView.setBackgroundColor(ContextCompat.getColor((Context)this, R.color.orange_dark_10));
      } else {
         this.statusContainerView.setBackgroundColor(ContextCompat.getColor((Context)this, R.color.tomato_10));
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // 101 is taken as the edit flow's request code; a successful edit is passed back and this
      // screen closes so the caller can refresh.
      if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
         this.setResult(Activity.RESULT_OK);
         this.finish();
      }

   }

   /**
    * The body is empty, so this hook sends no analytics for this screen.
    */
   @Override
   public void sendAnalyticsOnCreate(String source) {
   }

   @Override
   public void onBackPressed() {
      // The back event is logged before the default back handling runs.
      AnalyticsEventLogger.logPage("identity_verification_click_back_clicked", "identity_detail");
      super.onBackPressed();
   }

   private final String getSectionType() {
      return (String)this.sectionType$delegate.getValue();
   }

   private final VerificationData getVerificationData() {
      return (VerificationData)this.verificationData$delegate.getValue();
   }

   private final String getToolbarTitle() {
      return (String)this.toolbarTitle$delegate.getValue();
   }

   private final String getState() {
      return (String)this.state$delegate.getValue();
   }

   private final String getHelperId() {
      return (String)this.helperId$delegate.getValue();
   }

   public DetailActivity() {
      // The extras read are "type", "verification_data", "title", "state" and the helper id key
      // from ArgumentKeys. A missing extra yields null, which for "type" stops getData from
      // requesting anything.
      this.sectionType$delegate = LazyKt.lazy(new Function0() {
         @Override
         public Object invoke() {
            return DetailActivity.this.getIntent().getStringExtra("type");
         }
      });
      this.verificationData$delegate = LazyKt.lazy(new Function0() {
         @Override
         public Object invoke() {
            return (VerificationData)DetailActivity.this.getIntent().getParcelableExtra("verification_data");
         }
      });
      this.toolbarTitle$delegate = LazyKt.lazy(new Function0() {
         @Override
         public Object invoke() {
            return DetailActivity.this.getIntent().getStringExtra("title");
         }
      });
      this.state$delegate = LazyKt.lazy(new Function0() {
         @Override
         public Object invoke() {
            return DetailActivity.this.getIntent().getStringExtra("state");
         }
      });
      this.helperId$delegate = LazyKt.lazy(new Function0() {
         @Override
         public Object invoke() {
            return DetailActivity.this.getIntent().getStringExtra(ArgumentKeys.INSTANCE.getHelperIdKey());
         }
      });
   }
}
