package com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.naman;

import analytics.baseClasses.UCBindingFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.example.AppResources;
import com.example.FragmentCarouselBinding;
import com.example.CarouselViewModel;
import com.example.CarouselViewModelFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import com.example.ICarouselFragment;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LokiIconModel;
import com.example.ViewModelHelper;
import com.welbevia.loki.theme.enums.Size;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import widget.UCToolbar;
import widget.carousel_view.CarouselView;

/**
 * Main Fragment For the Carousel View
 */
@Metadata(mv = {1, 4, 1}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\0 \u001f2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004:\u0001\u001fB\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0012\u001a\u00020\u0003H\u0016J&\u0010\u0013\u001a\u0004\u0018\u00010\u00142\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0016J\b\u0010\u001b\u001a\u00020\u001cH\u0016J$\u0010\u001d\u001a\u00020\u001c2\u001a\u0010\u001e\u001a\u0016\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007j\n\u0012\u0004\u0012\u00020\b\u0018\u0001`\tH\u0002R/\u0010\u0006\u001a\u0016\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007j\n\u0012\u0004\u0012\u00020\b\u0018\u0001`\t8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\f\u0010\r\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\u000e\u001a\u00020\u000f8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011\u00a8\u0006 ", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/naman/CarouselFragment;",
        "Lanalytics/baseClasses/UCBindingFragment;",
        "Lcom/welbevia/provider/welbevia_android_provider/databinding/FragmentCarouselBinding;",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/naman/CarouselVm;",
        "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/naman/ICarouselFragment;", "()V",
        "imagesList", "Ljava/util/ArrayList;", "", "Lkotlin/collections/ArrayList;", "getImagesList",
        "()Ljava/util/ArrayList;", "imagesList$delegate", "Lkotlin/Lazy;", "layout", "", "getLayout", "()I",
        "createViewModel", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;",
        "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "setData", "",
        "setDataInCarousel", "images", "Companion", "base_productionRelease"})
public final class CarouselFragment extends UCBindingFragment implements ICarouselFragment {
    public static final Launcher factory = new Launcher(null);
    private HashMap _$_findViewCache;
    private final Lazy imagesList$delegate;

    public CarouselFragment() {
        // Reads the image list from the fragment arguments on first access
        @Metadata(mv = {1, 4, 1}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\u0012\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
                "Ljava/util/ArrayList;", "", "kotlin.jvm.PlatformType", "invoke"})
        final class ImagesListInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return readImagesList();
            }

            public final ArrayList<String> readImagesList() {
                Bundle arguments = CarouselFragment.this.getArguments();
                return arguments != null ? arguments.getStringArrayList("image_ur_list") : null;
            }

            ImagesListInitializer() {
                super(0);
            }
        }
        imagesList$delegate = LazyKt.lazy(new ImagesListInitializer());
    }

    @Override
    public CarouselViewModel createViewModel() {
        return ViewModelHelper.getViewModel(this, CarouselViewModel.class, new CarouselViewModelFactory(this));
    }

    @Override
    public int getLayout() {
        return AppResources.layout.fragment_carousel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Hides the toolbar of the host activity while the carousel is shown
            UCToolbar toolbar = (UCToolbar) activity.findViewById(AppResources.id.toolbar);
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private final void setDataInCarousel(ArrayList<String> images) {
        if (images != null) {
            CarouselView carousel = ((FragmentCarouselBinding) getBinding()).carousel;
            carousel.setPageCount(images.size());
            ((FragmentCarouselBinding) getBinding()).carousel.setImageListener(new ImagePositionSetter(images));
        }
    }

    @Override
    public void setData() {
        LokiIconModel closeIcon = new LokiIconModel("icon_cross", Size.XLARGE, "white_base", null, 0, null, 56, null);
        ((FragmentCarouselBinding) getBinding()).iconView.setDataModel(closeIcon);
        ((FragmentCarouselBinding) getBinding()).iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity activity = CarouselFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        setDataInCarousel(getImagesList());
    }

    private final ArrayList<String> getImagesList() {
        return (ArrayList) imagesList$delegate.getValue();
    }

    @Override
    public View getCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = _$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Provides access methods to launch the intended page
     */
    @Metadata(mv = {1, 4, 1}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J,\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\u001a\u0010\t\u001a\u0016\u0012\u0004\u0012\u00020\u0004\u0018\u00010\nj\n\u0012\u0004\u0012\u00020\u0004\u0018\u0001`\u000bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/naman/CarouselFragment$Companion;",
            "", "()V", "IMAGE_URL_LIST", "", "openCarousel", "", "context", "Landroid/content/Context;", "images",
            "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "base_productionRelease"})
    public static final class Launcher {
        private Launcher() {}

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void openCarousel(Context context, ArrayList<String> images) {
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, FragmentWrapperActivity.class);
            intent.putExtra("fragment", CarouselFragment.class.getCanonicalName());
            intent.putStringArrayListExtra("image_ur_list", images);
            context.startActivity(intent);
        }
    }
}
