package com.welbevia.provider.welbevia_android_provider.lokiDemo;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.example.CardsShowcaseBinding;
import com.example.CardsViewModel;
import com.example.CardsViewModelFactory;
import com.example.Metadata;
import com.example.LokiMenuHelper;
import com.example.LokiMenuItemDataModel;
import com.example.LokiToast;
import com.example.R;
import com.example.TextLayoutDrawable;
import com.example.ViewModelHelper;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.models.ButtonColor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@Metadata(
      mv = {1, 4, 1},
      d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0012\u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0016J\u0012\u0010\n\u001a\u00020\u00072\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014J\u0010\u0010\r\u001a\u00020\u00072\u0006\u0010\u000e\u001a\u00020\u000fH\u0002J\u0012\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016J\u0012\u0010\u0014\u001a\u00020\u00112\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"},
      d2 = {"Lcom/welbevia/provider/welbevia_android_provider/lokiDemo/LokiDemoActivity;", "Landroidx/appcompat/app/AppCompatActivity;", "Landroid/view/View$OnClickListener;", "()V", "mToolbar", "Landroidx/appcompat/widget/Toolbar;", "onClick", "", "v", "Landroid/view/View;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onMenuOptionSelected", "key", "", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;", "onPrepareOptionsMenu", "menu", "Landroid/view/Menu;", "base_productionRelease"}
)
public final class LokiDemoActivity extends AppCompatActivity implements View.OnClickListener {
   private Toolbar mToolbar;
   private HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      CardsViewModel viewModel = ViewModelHelper.getViewModel(this, CardsViewModel.class, new CardsViewModelFactory());
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_loki_demo);
      CardsShowcaseBinding binding = (CardsShowcaseBinding) contentBinding;
      if (binding != null) {
         binding.setViewModel(viewModel);
      }

      MutableLiveData<String> toastMessage = viewModel.getToastMessage();
      LifecycleOwner owner = this;
      toastMessage.observe(owner, new Observer() {
         @Override
         public void onChanged(Object value) {
            this.showToast((String) value);
         }

         public final void showToast(String message) {
            // Mask 24 leaves the icon and color arguments at their defaults
            LokiToast.makeText$default(LokiDemoActivity.this, message != null ? message : "default", 1, null, null, 24, null).show();
         }
      });
      LokiButtonView btn_2 = (LokiButtonView) this.findViewCached(R.id.btn_2);
      if (btn_2 != null) {
         btn_2.setOnClickListener(this);
      }

      LokiButtonView btn_1 = (LokiButtonView) this.findViewCached(R.id.btn_1);
      if (btn_1 != null) {
         btn_1.setOnClickListener(this);
      }

      TextLayoutDrawable textLayoutDrawable = new TextLayoutDrawable(this, this.getResources().getString(R.string.iconAlert));
      textLayoutDrawable.setTextResource(ButtonColor.MODERATE.getColorKey() + "_base");
      binding.imageView.setImageDrawable(textLayoutDrawable);
      this.mToolbar = binding.pageHeader.getMToolBar();
      this.mToolbar.setTitle("");
      this.setSupportActionBar(this.mToolbar);
      ViewModelHelper.getViewModel(this, CardsViewModel.class, new CardsViewModelFactory()).getMenuItems().observe(owner, new Observer() {
         @Override
         public void onChanged(Object value) {
            this.onMenuItemsChanged((List) value);
         }

         public final void onMenuItemsChanged(List<LokiMenuItemDataModel> menuItems) {
            LokiDemoActivity.this.invalidateOptionsMenu();
         }
      });
   }

   @Override
   public void onClick(View v) {
      LokiToast.makeText(this, "Loki toast to be shown", 1, "icon_helpline", "danger_base").show();
   }

   @Override
   public boolean onPrepareOptionsMenu(Menu menu) {
      if (menu != null) {
         menu.clear();
         LokiMenuHelper.INSTANCE.prepareMenuOptions(new WeakReference<>(this), menu, (List) ViewModelHelper.getViewModel(this, CardsViewModel.class, new CardsViewModelFactory()).getMenuItems().getValue());
      }

      return super.onPrepareOptionsMenu(menu);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      List<LokiMenuItemDataModel> menuItems = (List) ViewModelHelper.getViewModel(this, CardsViewModel.class, new CardsViewModelFactory()).getMenuItems().getValue();
      if (menuItems != null) {
         Iterator iterator = menuItems.iterator();

         Object match;
         int id;
         while (true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               LokiMenuItemDataModel menuItem = (LokiMenuItemDataModel) element;
               id = menuItem.getId();
               if (!(item != null && id == item.getItemId())) {
                  continue;
               }

               match = element;
               break;
            }

            match = null;
            break;
         }

         LokiMenuItemDataModel selected = (LokiMenuItemDataModel) match;
         if (selected != null) {
            this.handleMenuKey(selected.getKey());
            return true;
         }

         return super.onOptionsItemSelected(item);
      }

      return super.onOptionsItemSelected(item);
   }

   private final void handleMenuKey(String key) {
      switch (key) {
         case "menu_first": {
            Context applicationContext = this.getApplicationContext();
            LokiToast.makeText(applicationContext, "This is first menu icon", 0, "icon_info", "danger_base").show();
            break;
         }
         case "menu_third": {
            Context applicationContext = this.getApplicationContext();
            LokiToast.makeText(applicationContext, "This is third menu icon", 0, "icon_info", "information_base").show();
            break;
         }
         case "menu_fourth": {
            Context applicationContext = this.getApplicationContext();
            LokiToast.makeText(applicationContext, "This is fourth menu icon", 0, "icon_info", "danger_base").show();
            break;
         }
         case "menu_second": {
            Context applicationContext = this.getApplicationContext();
            LokiToast.makeText(applicationContext, "This is Second menu icon This is Second menu icon", 0, "icon_info", "success_base").show();
            break;
         }
         default:
            break;
      }
   }

   public View findViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = (View) this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
