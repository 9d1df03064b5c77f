package com.welbevia.provider.welbevia_android_provider.aggregator.delMinion;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.example.BaseActivity;
import com.example.ClosableViewModel;
import com.example.MinionItemVm;
import com.example.R;
import com.example.ToolbarListBinding;
import com.example.ToolbarListVm;
import com.example.ViewProvider2;

/**
 * Lets the aggregator remove minions: the list of minions, each with its remove action.
 */
public class DeleteMinionActivity extends BaseActivity implements ViewProvider2 {
    private ToolbarListVm viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_del_minion);
        // Given this activity, which supplies row layouts and the lifecycle owner through
        // ViewProvider2.
        viewModel = new ToolbarListVm(this);
        // Without a lifecycle owner the binding would not follow LiveData in the view model.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.toolbar.setTitle(getString(R.string.del_minion));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewModel.loadMinions();
    }

    @Override
    public int getLayout(Class<? extends ClosableViewModel> model) {
        // Only MinionItemVm rows have a layout; any other view model type gets 0.
        return model == MinionItemVm.class ? R.layout.item_minion_detail : 0;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
