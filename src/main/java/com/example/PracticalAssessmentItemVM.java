package com.example;

import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.QuestionDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.TrainingListCardBottomSheetDataModel;

/**
 * A row of the practical assessment list; each row reports clicks to the screen's listener.
 */
public interface PracticalAssessmentItemVM extends ClosableViewModel {

    /**
     * May return null; the helpers below then drop the click.
     */
    IPAItemClickListener getScreen();

    /** The practical assessment screen, told of clicks on its rows. */
    interface IPAItemClickListener {
        void onLearnMoreClick(TrainingListCardBottomSheetDataModel instructionBottomSheetDataModel);

        void onAddAnswerClick(QuestionDataModel questionDataModel);

        void onSampleClick(QuestionDataModel questionDataModel);
    }

    /** The rows' shared click handling: each click is passed on to the screen, when there is one. */
    final class DefaultImpls {
        /**
         * Forwards to onAddAnswerClick; only the names differ.
         */
        public static void onAnswerClick(PracticalAssessmentItemVM item, QuestionDataModel questionDataModel) {
            IPAItemClickListener screen = item.getScreen();
            if (screen != null) {
                screen.onAddAnswerClick(questionDataModel);
            }
        }

        public static void onSampleClick(PracticalAssessmentItemVM item, QuestionDataModel questionDataModel) {
            IPAItemClickListener screen = item.getScreen();
            if (screen != null) {
                screen.onSampleClick(questionDataModel);
            }
        }

        /**
         * Forwards to onLearnMoreClick with the sheet's model unchanged.
         */
        public static void showInstructionSheet(PracticalAssessmentItemVM item, TrainingListCardBottomSheetDataModel model) {
            IPAItemClickListener screen = item.getScreen();
            if (screen != null) {
                screen.onLearnMoreClick(model);
            }
        }
    }
}
