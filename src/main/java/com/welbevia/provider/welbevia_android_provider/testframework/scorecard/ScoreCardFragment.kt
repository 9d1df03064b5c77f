/*
 * Shows the score card for a test. getInstance packs the score model and test id into the
 * arguments bundle. The fragment reads the score model back lazily and passes it, with itself as
 * the callback, to ScoreViewModelFactory. Once the view exists it asks the view model to load the
 * score card. The fragment then implements the view model's interface to set the title, fill the
 * question and video containers with newly inflated list bindings, open a video, or finish the
 * activity. Changes to the loading flag switch a loading indicator on or off.
 */
package com.welbevia.provider.welbevia_android_provider.testframework.scorecard

import analytics.baseClasses.UCBindingFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.ClosableViewModel
import com.example.DividerBindingBase2
import com.example.TestLayoutBaseBinding
import com.example.IntentExtras
import com.example.NavigationTestUtils
import com.example.RecyclerBindingBase
import com.example.ScoreCardFragmentVm
import com.example.ScoreCardQuestionListVm
import com.example.ScoreCardVideoListVm
import com.example.ScoreViewModelFactory
import com.example.ViewModelHelper
import com.example.ViewProvider2
import com.welbevia.provider.welbevia_android_provider.testframework.TestActivity
import com.welbevia.provider.welbevia_android_provider.testframework.models.QuestionScoreModel
import com.welbevia.provider.welbevia_android_provider.testframework.models.SuggestedVideoDataModel
import com.welbevia.provider.welbevia_android_provider.testframework.models.TestScoreModel
import java.lang.ref.WeakReference

class ScoreCardFragment : UCBindingFragment<TestLayoutBaseBinding, ScoreCardFragmentVm>(), ScoreCardFragmentVm.IScoreCardFragmentVm {

  /**
   * Read from arguments on first access, so it is null if the fragment was not built through
   * getInstance; it is handed to the factory either way.
   */
  private val testScoreModel: TestScoreModel? by lazy { arguments?.getParcelable<TestScoreModel>(IntentExtras.testScoreModelKey()) }
  val testId: String? by lazy { arguments?.getString(IntentExtras.testIdKey()) }
  /**
   * Assigned only in onAttach when the host is a TestActivity; otherwise setTitle, onDoneClicked
   * and loadVideo throw on access because the property is lateinit.
   */
  lateinit var activity: WeakReference<TestActivity>

  companion object {
    // The values go into the arguments bundle rather than fields, so a fragment the system
    // recreates still gets them.
    fun getInstance(testScoreModel: TestScoreModel, testId: String): ScoreCardFragment {
      val fragment = ScoreCardFragment()
      val arguments = Bundle()
      arguments.putParcelable(IntentExtras.testScoreModelKey(), testScoreModel)
      arguments.putString(IntentExtras.testIdKey(), testId)
      fragment.arguments = arguments

      return fragment
    }
  }

  override fun createViewModel(): ScoreCardFragmentVm {
    return ViewModelHelper.getViewModel(this, ScoreCardFragmentVm::class.java, ScoreViewModelFactory(testScoreModel, this))
  }

  override fun getLayout(): Int = AppResources.LayoutIds.fragment_test_score_card

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The observer's owner is the fragment itself, not its view lifecycle, and initObservers runs
    // again each time onCreateView runs.
    initObservers()
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Called after the base class has created the view, so callbacks that fill binding containers
    // have a view to work on.
    viewModel.loadScoreCard()

    AnalyticsEventLogger.logValue("score_card_score_loaded_loaded", testId)
  }

  override fun onAttach(context: Context) {
    if (context is TestActivity) {
      activity = WeakReference(context)
    }

    super.onAttach(context)
  }

  // Toggles the loading state whenever the view model's loading flag changes
  private fun initObservers() {
    viewModel.loading.observe(this, androidx.lifecycle.Observer { if (it == true) showLoading() else hideLoading() })
  }

  override fun onStart() {
    super.onStart()
  }

  override fun setTitle(title: String) {
    // Silently does nothing once the weak reference has been cleared.
    activity.get()?.setTitle(title);
  }

  override fun loadScoreCardQuestions(questions: ArrayList<QuestionScoreModel>) {
    // An empty list returns here, so any question views already shown stay in place.
    if (ActivityUtils.isFragmentDetached(this) || questions.isEmpty()) {
      return
    }

    // Clearing first makes repeated calls replace the list instead of stacking copies.
    binding.questionsContainer.removeAllViews()

    val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val questionsListBinding = DataBindingUtil.inflate<RecyclerBindingBase>(inflater,
        AppResources.LayoutIds.layout_test_score_card_question_list, binding.questionsContainer, false)
    // The cast means the fragment's view model must also implement IScoreCardQuestionListVm, or
    // this throws ClassCastException; rows always use item_test_score_question.
    questionsListBinding.viewModel = ScoreCardQuestionListVm(questions, object : ViewProvider2 {
      override fun getLayout(model: Class<out ClosableViewModel>): Int {
        return AppResources.LayoutIds.item_test_score_question
      }

      override fun getLifecycleOwner(): LifecycleOwner {
        return this@ScoreCardFragment
      }
    }, viewModel as ScoreCardQuestionListVm.IScoreCardQuestionListVm)

    binding.questionsContainer.addView(questionsListBinding.root)
  }

  override fun loadScoreCardVideos(videos: SuggestedVideoDataModel) {
    // Unlike the questions path, there is no emptiness check, so an empty model still replaces the
    // shown videos.
    if (ActivityUtils.isFragmentDetached(this)) {
      return
    }

    binding.videosContainer.removeAllViews()

    val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val videosListBinding = DataBindingUtil.inflate<DividerBindingBase2>(inflater,
        AppResources.LayoutIds.layout_test_score_card_video_list, binding.videosContainer, false)
    // The view model is cast to IScoreCardVideoListVm in the same way, and every row uses
    // item_test_score_video.
    videosListBinding.viewModel = ScoreCardVideoListVm(videos, object : ViewProvider2 {
      override fun getLayout(model: Class<out ClosableViewModel>): Int {
        return AppResources.LayoutIds.item_test_score_video
      }

      override fun getLifecycleOwner(): LifecycleOwner {
        return this@ScoreCardFragment
      }
    }, viewModel as ScoreCardVideoListVm.IScoreCardVideoListVm)

    binding.videosContainer.addView(videosListBinding.root)
  }

  override fun onDoneClicked() {
    AnalyticsEventLogger.logValue("score_card_done_clicked_clicked", testId)
    // The done event is logged before the host activity is finished.
    activity.get()?.finish();
  }

  override fun loadVideo(videoId: String, orientation: String) {
    AnalyticsEventLogger.logSectionValue("score_card_video_clicked_clicked", videoId, testId)
    // The activity may already be null here, and it is passed on to the router unchanged.
    NavigationTestUtils.INSTANCE.routeToYoutubeVideo(activity.get(), videoId, orientation)
  }

}
