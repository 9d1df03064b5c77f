package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.helpers.models.AddHelperPageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(
   mv = {1, 4, 1},
   d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001\u001aB\u0017\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0017\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R \u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00160\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0012\"\u0004\b\u0018\u0010\u0019\u00a8\u0006\u001b"},
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/helpers/add/AddHelperFragmentVm;", "Landroidx/lifecycle/ViewModel;", "addHelperPageModel", "Lcom/welbevia/provider/welbevia_android_provider/helpers/models/AddHelperPageModel;", "screen", "Lcom/welbevia/provider/welbevia_android_provider/helpers/add/AddHelperFragmentVm$IAddHelperFragmentVm;", "(Lcom/welbevia/provider/welbevia_android_provider/helpers/models/AddHelperPageModel;Lcom/welbevia/provider/welbevia_android_provider/helpers/add/AddHelperFragmentVm$IAddHelperFragmentVm;)V", "addHelper", "Lkotlin/Function0;", "", "getAddHelper", "()Lkotlin/jvm/functions/Function0;", "getAddHelperPageModel", "()Lcom/welbevia/provider/welbevia_android_provider/helpers/models/AddHelperPageModel;", "headingVisible", "Landroidx/lifecycle/MutableLiveData;", "", "getHeadingVisible", "()Landroidx/lifecycle/MutableLiveData;", "getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/helpers/add/AddHelperFragmentVm$IAddHelperFragmentVm;", "title", "", "getTitle", "setTitle", "(Landroidx/lifecycle/MutableLiveData;)V", "IAddHelperFragmentVm", "base_productionRelease"}
)
public final class AddHelperFragmentVm extends ViewModel {
   private final AddHelperPageModel addHelperPageModel;
   private final AddHelperFragmentVm.IAddHelperFragmentVm screen;
   private MutableLiveData<String> title;
   private final MutableLiveData<Boolean> headingVisible;
   private final Function0<Unit> addHelper;

   public final AddHelperPageModel getAddHelperPageModel() {
      return this.addHelperPageModel;
   }

   public final AddHelperFragmentVm.IAddHelperFragmentVm getScreen() {
      return this.screen;
   }

   public final MutableLiveData<String> getTitle() {
      return this.title;
   }

   public final MutableLiveData<Boolean> getHeadingVisible() {
      return this.headingVisible;
   }

   public final Function0<Unit> getAddHelper() {
      return this.addHelper;
   }

   public AddHelperFragmentVm(AddHelperPageModel addHelperPageModel, AddHelperFragmentVm.IAddHelperFragmentVm screen) {
      super();
      this.addHelperPageModel = addHelperPageModel;
      this.screen = screen;
      this.title = new MutableLiveData<>();
      this.headingVisible = new MutableLiveData<>();
      this.title.setValue(this.addHelperPageModel != null ? this.addHelperPageModel.getTitle() : null);
      // The heading is shown only when the page model carries one.
      this.headingVisible.setValue((this.addHelperPageModel != null ? this.addHelperPageModel.getHeading() : null) != null);
      this.addHelper = (Function0)(new Function0() {
         @Override
         public Object invoke() {
            this.invokeAddHelper();
            return Unit.INSTANCE;
         }

         public final void invokeAddHelper() {
            AddHelperFragmentVm.this.getScreen().addHelper();
         }
      });
   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&\u00a8\u0006\u0004"},
      d2 = {"Lcom/welbevia/provider/welbevia_android_provider/helpers/add/AddHelperFragmentVm$IAddHelperFragmentVm;", "", "addHelper", "", "base_productionRelease"}
   )
   public interface IAddHelperFragmentVm {
      void addHelper();
   }
}
