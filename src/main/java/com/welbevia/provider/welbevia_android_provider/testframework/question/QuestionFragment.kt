/*
 * Shows one test question. The fragment is created through newInstance with a TestDataModel and a
 * test id in its arguments, and it builds a ServiceFormViewModel from that model. It also serves
 * as that view model's callback for titles, multiple-choice options, answer submission and the
 * photo gallery. Loading-state observation is registered in onCreateView, and data loading starts
 * in onViewCreated. Titles and submitted answers go to the hosting TestActivity through a weak
 * reference captured in onAttach.
 */
package com.welbevia.provider.welbevia_android_provider.testframework.question

import analytics.baseClasses.UCBindingFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.example.AbstractRecyclerBinding
import com.example.AppNavigator
import com.example.ClosableViewModel
import com.example.FragmentUtils
import com.example.IntentExtras
import com.example.MultiChoiceListVm
import com.example.R
import com.example.ServiceFormBinding
import com.example.ServiceFormViewModel
import com.example.ServiceFormViewModelFactory
import com.example.TestManager
import com.example.ViewModelHelper
import com.example.ViewProvider2
import com.welbevia.provider.welbevia_android_provider.testframework.TestActivity
import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerData
import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerOptionModel
import com.welbevia.provider.welbevia_android_provider.testframework.models.TestDataModel
import java.lang.ref.WeakReference
import widget.models.image.PhotoEntity

class QuestionFragment : UCBindingFragment<ServiceFormBinding, ServiceFormViewModel>(), ServiceFormViewModel.IServiceFormViewModel {

    override fun getLayout(): Int = R.layout.fragment_test_question
    /**
     * Read lazily from the arguments on first access, and null if the fragment was created without
     * those arguments.
     */
    private val testDataModel: TestDataModel? by lazy {
        arguments?.getParcelable<TestDataModel>(IntentExtras.testDataModelKey())
    }
    val testId: String? by lazy {
        arguments?.getString(IntentExtras.testIdKey())
    }

    /**
     * Assigned only in onAttach when the host is a TestActivity. setTitle and submitTestAnswers
     * read it without a check, so the fragment must be hosted by a TestActivity before those
     * callbacks arrive. Once the activity is collected, get() returns null and those calls do
     * nothing.
     */
    lateinit var activity: WeakReference<TestActivity>

    override fun createViewModel(): ServiceFormViewModel {
        // The factory receives this fragment as the view model's callback interface. It also gets
        // a ViewProvider2 that returns this fragment as lifecycle owner and item_question_image
        // for every model class.
        val factory = ServiceFormViewModelFactory(testDataModel, this, object : ViewProvider2 {
            override fun getLifecycleOwner(): LifecycleOwner = this@QuestionFragment
            override fun getLayout(modelClass: Class<out ClosableViewModel>): Int = R.layout.item_question_image
        })
        return ViewModelHelper.getViewModel(this, ServiceFormViewModel::class.java, factory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observation starts before the view is inflated, with the fragment itself as lifecycle
        // owner.
        observeLoadingState()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after the view exists, and its results come back through the
        // callbacks below, which touch binding.
        viewModel.loadData()
    }

    override fun onAttach(context: Context) {
        // Any other host leaves activity uninitialised.
        if (context is TestActivity) {
            activity = WeakReference(context)
        }
        super.onAttach(context)
    }

    private fun observeLoadingState() {
        viewModel.loadingState.observe(this, object : Observer<Boolean> {
            override fun onChanged(state: Boolean?) {
                handleLoadingState(state)
            }

            fun handleLoadingState(state: Boolean?) {
                // Only true shows the loader; false and null both hide it.
                when (state) {
                    true -> showLoading()
                    else -> hideLoading()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setTitle(title: String) {
        activity.get()?.setTitle(title)
    }

    override fun loadMultiChoiceOptions(answerOptions: ArrayList<AnswerOptionModel>, answerData: AnswerData?) {
        // Returns early when FragmentUtils.isInvalid says so, and an empty option list leaves the
        // current choices untouched.
        if (FragmentUtils.isInvalid(this)) return
        if (answerOptions.isNotEmpty()) {
            // Existing children are cleared, so each call replaces the option list instead of
            // appending to it.
            binding.choicesLayout.removeAllViews()
            val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with attachToParent false, then added explicitly after its view model is
            // set.
            val layoutMultiChoiceBinding = DataBindingUtil.inflate<AbstractRecyclerBinding>(
                layoutInflater, R.layout.widget_test_question_check_box_list, binding.choicesLayout, false)
            // The fragment's view model is cast to IMultiChoiceListVm and passed in as the list's
            // listener, so it must implement that interface or the cast throws ClassCastException.
            val mViewModel = MultiChoiceListVm(answerOptions, answerData, object : ViewProvider2 {
                override fun getLifecycleOwner(): LifecycleOwner = this@QuestionFragment
                override fun getLayout(modelClass: Class<out ClosableViewModel>): Int = R.layout.widget_test_question_check_box
            }, viewModel as MultiChoiceListVm.IMultiChoiceListVm)

            layoutMultiChoiceBinding.setViewModel(mViewModel)
            binding.choicesLayout.addView(layoutMultiChoiceBinding.root)
        }
    }

    override fun submitTestAnswers(answers: ArrayList<AnswerData>) {
        val testActivity = activity.get()
        if (testActivity != null) {
            // The host activity's view model is cast to TestManager, and the answers are posted
            // there. Nothing happens if the activity is gone or its view model is null.
            val testFragment = testActivity.viewModel as TestManager?
            testFragment?.postTestAnswers(answers)
        }
    }

    override fun showGallery(photoEntities: List<PhotoEntity>, position: Int) {
        AppNavigator.openGallery(getActivity(), photoEntities, position)
    }

    override fun showErrorMessage() {}

    companion object QuestionFragmentFactory {
        /**
         * Packs the model and the test id under the IntentExtras keys that the lazy testDataModel
         * and testId properties read back.
         */
        fun newInstance(testDataModel: TestDataModel, testId: String): QuestionFragment {
            val fragment = QuestionFragment()
            val args = Bundle()
            args.putParcelable(IntentExtras.testDataModelKey(), testDataModel)
            args.putString(IntentExtras.testIdKey(), testId)
            fragment.arguments = args
            return fragment
        }
    }
}
