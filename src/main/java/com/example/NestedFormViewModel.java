/*
 * Drives a branching questionnaire one screen at a time. Each widget lists in its metadata the
 * answer tags that reveal it, and each data item may carry the tag its answer unlocks. Starting
 * from a root tag, addWidgetsForAnswerTag queues screens into questionsToBeAnswered and records in
 * parentQuestionMap which tags keep each screen queued. updateWidgets writes answers, queues newly
 * unlocked screens and cascades removals through clearAnswerTag. Screens change only by setting
 * currentQuestionIndex, whose observer rebuilds the displayed section, and after the last screen
 * the form is confirmed and then serialized per widget for submission.
 */
package com.example;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as the listener for loading the base form and for submit results: attachScreen registers
 * it with the screen, and processFormForSending passes it along with the submitted array.
 */
public final class NestedFormViewModel extends ViewModel implements GetBaseFormOperation.IBaseFormOperation, SubmitFormOperation.ISubmitFormOperation {

    public static final Companion Companion = new Companion();

    /**
     * Data item metadata key naming the tag its answer unlocks; clearAnswerTag also reads it to
     * cascade resets through a branch.
     */
    private static final String ANSWER_TAG = "linking_tag";


    /**
     * Widget metadata key holding an array of tags; a widget is queued when any of them equals the
     * tag being opened.
     */
    private static final String QUESTION_ANSWER_TAG = "linked_tags";


    /**
     * Widget metadata key whose integer orders the queued screens; a screen takes the value from
     * its first widget.
     */
    private static final String ORDER_INDEX = "order_index";

    /**
     * Data item metadata flag: true puts all widgets unlocked by its tag on one screen, and false
     * or missing gives each widget its own screen.
     */
    private static final String GROUPING_PRESENT = "grouping_present";

    /**
     * Data item metadata keys for the heading and heading image of the screens that its tag
     * unlocks.
     */
    private static final String TOOLBAR_HEADING = "heading";
    private static final String HEADING_IMAGE = "heading_image";

    /**
     * Root answer tag used when the constructor receives no tag.
     */
    private static final String DEFAULT_TITLE = "Services";

    private final FormScreen screen;

    /**
     * Heading for the root screens and the starting toolbar title; the six-argument
     * onSuccessBaseFormOperation replaces it.
     */
    private String initialHeading;

    private final String tag;

    /**
     * Grouping choice for the root tag, with the same meaning as GROUPING_PRESENT.
     */
    private final boolean groupingOn;

    /**
     * All widgets of the form, replaced as a whole on load; their data items are changed in place
     * as answers arrive and are what gets submitted.
     */
    private ArrayList<DynamicWidget> widgetsList;

    /**
     * Screens in display order; entries up to the current index keep their places, and later ones
     * are sorted by order index before each forward step.
     */
    private ArrayList<QuestionToAnswer> questionsToBeAnswered;

    /**
     * Position in the queue; it is null until the first screen and is read as -1, so index + 1 is
     * the first screen. Setting it is the only way a screen gets shown.
     */
    private MutableLiveData<Integer> currentQuestionIndex;

    /**
     * Maps a screen's form id to the tags that currently keep it queued; when a set empties the
     * screen is dequeued, but the empty set stays in the map.
     */
    private HashMap<String, Set<String>> parentQuestionMap;

    private GenericVDLBottomSheetModel genericVdlBottomSheetModel;

    private GenericDialogModel genericDialogModel;

    /**
     * Passed back unchanged to submitForm.
     */
    private String qnaId;

    /**
     * Root answer tag: onSuccessBaseFormOperation opens the first screens with it.
     */
    private String heading;

    /**
     * Receives a freshly built section each time the current index changes.
     */
    private final MutableLiveData<DynamicWidgetSection> dynamicWidgetSectionLiveData;

    private String initialHeadingImage;

    private MutableLiveData<String> toolbarTitle;

    private MutableLiveData<String> toolbarImage;

    private MutableLiveData<LokiFooterDataModel> submitFooterDataModel;

    /**
     * Footer continue action, forwarded to the screen; it does nothing when no screen is attached.
     */
    private final Function1<Object, Unit> onSubmitAction = new Function1<Object, Unit>() {
        @Override
        public Unit invoke(Object it) {
            FormScreen formScreen = getScreen();
            if (formScreen != null) {
                formScreen.onContinueClicked();
            }
            return Unit.INSTANCE;
        }
    };

    public final MutableLiveData<DynamicWidgetSection> getDynamicWidgetSectionLiveData() {
        return this.dynamicWidgetSectionLiveData;
    }

    public final MutableLiveData<String> getToolbarTitle() {
        return this.toolbarTitle;
    }

    public final MutableLiveData<String> getToolbarImage() {
        return this.toolbarImage;
    }

    public final MutableLiveData<LokiFooterDataModel> getSubmitFooterDataModel() {
        return this.submitFooterDataModel;
    }

    public NestedFormViewModel(FormScreen screen, String initialHeading, String tag, boolean groupingOn) {
        super();
        this.screen = screen;
        this.initialHeading = initialHeading;
        this.tag = tag;
        this.groupingOn = groupingOn;
        this.widgetsList = new ArrayList<>();
        this.questionsToBeAnswered = new ArrayList<>();
        this.currentQuestionIndex = new MutableLiveData<>();
        this.parentQuestionMap = new HashMap<>();
        String currentTag = this.tag;
        this.heading = currentTag == null ? DEFAULT_TITLE : currentTag;
        this.dynamicWidgetSectionLiveData = new MutableLiveData<>();
        this.initialHeadingImage = "";
        this.toolbarTitle = new MutableLiveData<>();
        this.toolbarImage = new MutableLiveData<>();
        this.submitFooterDataModel = new MutableLiveData<>();
        // Footer with a single continue button wired to onSubmitAction, its label taken from
        // string resources.
        this.submitFooterDataModel.setValue(new LokiFooterDataModel(null, new ButtonGroupDataModel(new ButtonDataModel(ResourceProvider.instance.getString(AppResources.StringIds.continue_button),
                null, null, null, this.onSubmitAction, 14, null), null, null, null, 14, null)));
        // Every index change, forward or back, rebuilds the shown section through
        // updateCurrentQuestion; nothing is dispatched before the first setValue because the
        // LiveData starts without a value.
        this.currentQuestionIndex.observeForever(new Observer() {
            @Override
            public void onChanged(Object value) {
                this.handleIndexChanged((Integer) value);
            }

            public final void handleIndexChanged(Integer index) {
                NestedFormViewModel.onCurrentIndexChanged(NestedFormViewModel.this);
            }
        });
        // A null or empty heading leaves the toolbar title unset, since setFormTitle ignores empty
        // text.
        String title = this.initialHeading;
        this.setFormTitle(title != null ? title : "");
    }

    public final FormScreen getScreen() {
        return this.screen;
    }


    /**
     * Hides progress, then registers this view model as the screen's listener; both steps are
     * skipped without a screen.
     */
    public final void attachScreen() {
        FormScreen screen = this.screen;
        if (screen != null) {
            screen.hideProgress();
        }
        screen = this.screen;
        if (screen != null) {
            screen.attachListener(this);
        }
    }

    /**
     * True when an earlier screen with a visible widget was shown, false when none is left.
     */
    public final boolean onBackPressed() {
        return this.showPreviousScreen();
    }

    /**
     * Applies answers shaped as [{widget_key, data:[{data_id, value}]}]. Each value is written
     * into the matching data item. A changed value first drops the screens hanging on the item's
     * tag, and the tag is then reopened so its widgets are queued again. Afterwards, items of the
     * same widget that this update did not set and whose tag it did not name are reset. A missing
     * key makes getString throw JSONException, rethrown unchecked. An unmatched widget key or data
     * id is skipped.
     */
    public final void updateWidgets(JSONArray updatedWidgetsArray) {
        try {
            int widgetLength = updatedWidgetsArray.length();

            for (int anIndex = 0; anIndex < widgetLength; ++anIndex) {

                JSONObject jsonObject = updatedWidgetsArray.getJSONObject(anIndex);
                String widgetKey = jsonObject.getString("widget_key");
                JSONArray dataArr = jsonObject.getJSONArray("data");

                // Stays null for an unknown key; the data loop still runs, but every item lookup
                // then fails and nothing is written.
                DynamicWidget widget = null;
                for (DynamicWidget candidate : this.widgetsList) {
                    if (Intrinsics.areEqual(candidate.getWidgetKey(), widgetKey)) {
                        widget = candidate;
                        break;
                    }
                }

                // Collects the non-null tags of the items named in this update; the reset loop
                // below uses them to decide which other items survive.
                ArrayList<String> answerTagCollection = new ArrayList<>();
                ArrayList<DataItem> updatedItems = new ArrayList<>();
                int dataSize = dataArr.length();

                for (int dataIndex = 0; dataIndex < dataSize; ++dataIndex) {

                    JSONObject dataObj = dataArr.getJSONObject(dataIndex);

                    /*
                    get data id and data value from
                    input received
                    */
                    String dataId = dataObj.getString("data_id");
                    String value = dataObj.getString("value");

                    DataItem item = null;
                    if (widget != null) {
                        ArrayList<DataItem> dataArray = widget.getData();
                        if (dataArray != null) {
                            for (DataItem candidate : dataArray) {
                                if (Intrinsics.areEqual(candidate.getId(), dataId)) {
                                    item = candidate;
                                    break;
                                }
                            }
                        }
                    }

                    String childTag = null;
                    if (item != null) {
                        JsonObject json = item.getMetadata();
                        if (json != null) {
                            JsonElement childTagElem = json.get(ANSWER_TAG);
                            if (childTagElem != null) {
                                childTag = childTagElem.getAsString();
                            }
                        }
                    }

                    if (childTag != null) {
                        answerTagCollection.add(childTag);
                    }

                    // a changed answer invalidates the questions that depended on the old one
                    if (!Intrinsics.areEqual(item != null ? item.getValue() : null, value)) {
                        // Example: an item tagged "t" going from "yes" to "no" removes "t" from
                        // every screen's tag set, and a screen left with none is dequeued and its
                        // widgets reset. The tag is reopened later in this iteration, so those
                        // widgets return with cleared values. For an unknown item childTag is null
                        // and nothing is cleared.
                        this.clearAnswerTag(childTag);
                    }

                    // Only a found item is recorded in updatedItems, which shields it from the
                    // reset below.
                    if (item != null) {
                        item.setValue(value);
                        updatedItems.add(item);
                    }

                    // Missing metadata falls back to one screen per unlocked widget, with no
                    // heading or image.
                    boolean groupingPresent = false;
                    if (item != null) {
                        JsonObject json = item.getMetadata();
                        if (json != null) {
                            JsonElement groupingElem = json.get(GROUPING_PRESENT);
                            if (groupingElem != null) {
                                groupingPresent = groupingElem.getAsBoolean();
                            }
                        }
                    }

                    String heading = null;
                    if (item != null) {
                        JsonObject json = item.getMetadata();
                        if (json != null) {
                            JsonElement headingElem = json.get(TOOLBAR_HEADING);
                            if (headingElem != null) {
                                heading = headingElem.getAsString();
                            }
                        }
                    }

                    String headingImage = null;
                    if (item != null) {
                        JsonObject json = item.getMetadata();
                        if (json != null) {
                            JsonElement headingImageElem = json.get(HEADING_IMAGE);
                            if (headingImageElem != null) {
                                headingImage = headingImageElem.getAsString();
                            }
                        }
                    }

                    // Reopens the tag even when the value did not change; the form id check in
                    // addQuestionsToBeAnswered keeps this from queuing a second copy of a screen.
                    if (childTag != null) {
                        this.addWidgetsForAnswerTag(childTag, heading, headingImage, groupingPresent);
                    }
                }

                // clear every data item of the widget whose tag was not part of this update
                if (widget != null) {
                    // Runs after the new tags were linked, so a screen reachable from both a reset
                    // item's tag and a kept tag still holds the kept tag and stays queued.
                    // Example: options A (tag a) and B (tag b) with an update naming only B: A
                    // becomes null, and screens reached only through a are dropped.
                    ArrayList<DataItem> widgetData = widget.getData();
                    if (widgetData != null) {
                        for (DataItem dataItem : widgetData) {
                            JsonObject json = dataItem.getMetadata();
                            String itemTag = null;
                            if (json != null) {
                                JsonElement itemTagElem = json.get(ANSWER_TAG);
                                if (itemTagElem != null) {
                                    itemTag = itemTagElem.getAsString();
                                }
                            }
                            // Items without a linking tag never appear in the collection, because
                            // null tags are not added, so they are reset here unless this update set them.
                            if (!updatedItems.contains(dataItem) && !CollectionsKt.contains(answerTagCollection, itemTag)) {
                                dataItem.setValue((String) null);
                                this.clearAnswerTag(itemTag);
                            }
                        }
                    }
                }
            }

            // Advances after every update, so the branch as just changed decides the next screen.
            this.showNextScreen();
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword is here only for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For every queued screen, maps each of its widget ids to the keys of all widgets that have a
     * data item carrying one of the tags keeping that screen. Example: a screen kept by tag "t"
     * holds widget W2, and widget W1 has an item tagged "t", so W2 maps to [W1's key]. A key is
     * added once per matching item, so duplicates can occur. Form ids whose screen was dequeued
     * find no question and add nothing.
     */
    private final HashMap<String, ArrayList<String>> createParentQuestionMap() {
        HashMap<String, ArrayList<String>> parentMap = new HashMap<>();
        Map<String, Set<String>> questionMap = this.parentQuestionMap;
        Collection<Unit> results = new ArrayList<>(questionMap.size());

        for (Map.Entry<String, Set<String>> entry : questionMap.entrySet()) {
            String key = entry.getKey();
            Set<String> question = entry.getValue();

            QuestionToAnswer questionToAnswer = null;
            for (QuestionToAnswer candidate : this.questionsToBeAnswered) {
                if (Intrinsics.areEqual(key, candidate.getFormId())) {
                    questionToAnswer = candidate;
                    break;
                }
            }

            Unit result = null;
            if (questionToAnswer != null) {
                List<String> linkedQuestion = questionToAnswer.getWidgetIds();
                if (linkedQuestion != null) {
                    for (String widgetId : linkedQuestion) {
                        if (!parentMap.containsKey(widgetId)) {
                            parentMap.put(widgetId, new ArrayList<>());
                        }

                        for (String quesId : question) {
                            // Empty tags are skipped.
                            if (quesId.length() != 0) {
                                ArrayList<String> parents = parentMap.get(widgetId);
                                if (parents != null) {
                                    parents.addAll(this.getAnsweredWidgetIdsForTag(quesId));
                                }
                            }
                        }
                    }

                    result = Unit.INSTANCE;
                }
            }

            results.add(result);
        }

        return parentMap;
    }

    /**
     * Collects the keys of widgets that have a data item with the given linking tag, whether or
     * not that item holds a value; tags are compared through StringEquality.equalsIgnoreCase.
     */
    private final ArrayList<String> getAnsweredWidgetIdsForTag(String answerTag) {
        ArrayList<String> resultIds = new ArrayList<>();

        for (DynamicWidget dynamicWidget : this.widgetsList) {
            ArrayList<DataItem> widgetDataList = dynamicWidget.getData();
            if (widgetDataList != null) {
                for (DataItem dataItem : widgetDataList) {
                    JsonObject jsonElement = dataItem.getMetadata();
                    String childTag = null;
                    if (jsonElement != null) {
                        JsonElement ansTagElem = jsonElement.get(ANSWER_TAG);
                        if (ansTagElem != null) {
                            childTag = ansTagElem.getAsString();
                        }
                    }
                    if (StringEquality.equalsIgnoreCase(answerTag, childTag)) {
                        resultIds.add(dynamicWidget.getWidgetKey());
                    }
                }
            }
        }

        return resultIds;
    }

    /**
     * Removes the tag from every screen's set. Each screen left with no tag is dequeued, all data
     * items of its widgets are reset to null, and their own tags are cleared in turn, so a whole
     * branch collapses. A null or empty tag does nothing, which ends the recursion at untagged
     * items. Empty sets stay in the map, but their screen is already gone, so revisiting them does
     * nothing more.
     */
    private final void clearAnswerTag(String answerTag) {
        if (answerTag == null || answerTag.length() == 0) {
            return;
        }

        Map<String, Set<String>> questionMap = this.parentQuestionMap;
        Collection<Unit> results = new ArrayList<>(questionMap.size());

        for (Map.Entry<String, Set<String>> entry : questionMap.entrySet()) {
            String questionId = entry.getKey();
            Set<String> answers = entry.getValue();

            String matchedAnswer = null;
            for (String answer : answers) {
                if (Intrinsics.areEqual(answer, answerTag)) {
                    matchedAnswer = answer;
                    break;
                }
            }

            if (matchedAnswer != null) {
                // Sets built by linkAnswerToTag hold each tag once, so a single removal is enough.
                answers.remove(matchedAnswer);
            }

            // a question without any linking answer is dropped and its answers are cleared recursively
            if (answers.isEmpty()) {
                QuestionToAnswer question = null;
                for (QuestionToAnswer candidate : this.questionsToBeAnswered) {
                    if (Intrinsics.areEqual(questionId, candidate.getFormId())) {
                        question = candidate;
                        break;
                    }
                }

                if (question != null) {
                    this.questionsToBeAnswered.remove(question);
                    Collection<DynamicWidget> linkedWidgets = new ArrayList<>();

                    for (DynamicWidget widget : this.widgetsList) {
                        // Widgets are matched by id, the same ids that getWidgetIds stored on the
                        // screen.
                        if (question.getWidgetIds().contains(widget.getId())) {
                            linkedWidgets.add(widget);
                        }
                    }

                    Collection<DataItem> linkedData = new ArrayList<>();
                    for (DynamicWidget widget : linkedWidgets) {
                        CollectionsKt.addAll(linkedData, (Iterable<DataItem>) widget.getData());
                    }

                    for (DataItem dataItem : linkedData) {
                        dataItem.setValue((String) null);
                        String childTag = null;
                        JsonObject jsonObject = dataItem.getMetadata();

                        if (jsonObject != null) {
                            JsonElement ansTagElem = jsonObject.get(ANSWER_TAG);
                            if (ansTagElem != null) {
                                childTag = ansTagElem.getAsString();
                            }
                        }

                        this.clearAnswerTag(childTag);
                    }
                }
            }

            results.add(Unit.INSTANCE);
        }
    }


    /**
     * Queues one screen for the given widgets. Screens are deduplicated by form id. Every tag that
     * leads to a screen is recorded for it, so the screen stays while any of those tags remains.
     */
    private final void addQuestionsToBeAnswered(List<? extends DynamicWidget> widget, String heading,
                                                String headingImage, String answerTag) {
        // The order index comes from the first widget, so a grouped screen sorts by its first
        // widget's order_index, or by -1 without one.
        QuestionToAnswer questionToAnswer = new QuestionToAnswer(this.getWidgetIds(widget),
                heading, headingImage, this.getOrderIndexForWidgets(widget));

        QuestionToAnswer existing = null;
        for (QuestionToAnswer candidate : this.questionsToBeAnswered) {
            if (Intrinsics.areEqual(questionToAnswer.getFormId(), candidate.getFormId())) {
                existing = candidate;
                break;
            }
        }

        this.linkAnswerToTag(questionToAnswer.getFormId(), answerTag);
        if (existing == null) {
            this.questionsToBeAnswered.add(questionToAnswer);
        }

        // already answered data items pull in the questions linked to their answers
        for (DynamicWidget dynamicWidget : widget) {
            // Data lists and item metadata are used here without null checks, so queued widgets
            // must carry both.
            ArrayList<DataItem> dataList = dynamicWidget.getData();

            for (DataItem dataItem : dataList) {
                String value = dataItem.getValue();

                // Only non-empty values count as answered; their tags reopen the screens already
                // chosen below this widget.
                if (value != null && value.length() != 0) {
                    JsonElement tagElement = dataItem.getMetadata().get(ANSWER_TAG);
                    if (tagElement == null) {
                        continue;
                    }
                    String childTag = tagElement.getAsString();
                    JsonElement titleElement = dataItem.getMetadata().get(TOOLBAR_HEADING);
                    String childHeading = titleElement != null ? titleElement.getAsString() : null;
                    JsonElement headingImageElement = dataItem.getMetadata().get(HEADING_IMAGE);
                    JsonElement groupingElement = dataItem.getMetadata().get(GROUPING_PRESENT);

                    this.addWidgetsForAnswerTag(childTag, childHeading,
                            headingImageElement != null ? headingImageElement.getAsString() : null,
                            groupingElement != null && groupingElement.getAsBoolean());
                }
            }
        }
    }

    /**
     * Queues the widgets whose linked_tags contain the tag, in widgetsList order. With
     * orderPresent true they share one screen; otherwise each gets its own. Example: tag "x"
     * listed by W1 and W3 gives one screen [W1, W3], or two screens [W1] and [W3]. No match queues
     * nothing. Tags compare exactly, and every widget's metadata must hold a linked_tags array,
     * since it is iterated without a null check.
     */
    private final void addWidgetsForAnswerTag(String answerTag, String heading, String headingImage, boolean orderPresent) {
        List<DynamicWidget> linkedWidgets = new ArrayList<>();

        for (DynamicWidget widget : this.widgetsList) {
            JsonArray tagArray = widget.getMetadata().getAsJsonArray(QUESTION_ANSWER_TAG);

            Collection<String> tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagArray, 10));

            for (JsonElement element : tagArray) {
                tags.add(element.getAsString());
            }

            if (((List<String>) tags).contains(answerTag)) {
                linkedWidgets.add(widget);
            }
        }

        if (!linkedWidgets.isEmpty()) {
            if (orderPresent) {
                this.addQuestionsToBeAnswered(linkedWidgets, heading, headingImage, answerTag);
            } else {
                for (DynamicWidget widget : linkedWidgets) {
                    this.addQuestionsToBeAnswered(CollectionsKt.listOf(widget), heading, headingImage, answerTag);
                }
            }
        }
    }

    /**
     * Adds linkedTag to the tag set of the screen whose form id arrives as answerTag. It builds a
     * new insertion-ordered set from the old one and replaces the old set, so adding a tag already
     * present changes nothing.
     */
    private final void linkAnswerToTag(String answerTag, String linkedTag) {

        Set<String> parentSet = new LinkedHashSet<>();

        if (this.parentQuestionMap.containsKey(answerTag)) {

            Set<String> existingTags = this.parentQuestionMap.get(answerTag);

            if (existingTags != null) {
                for (String existingTag : existingTags) {
                    parentSet.add(existingTag);
                }
            }
        }

        parentSet.add(linkedTag);
        this.parentQuestionMap.put(answerTag, parentSet);
    }

    /**
     * Example: at index 3, with screen 2 all hidden and screen 1 visible, the index becomes 1.
     * From index 0, or before any screen, it drops below zero and returns false without touching
     * the index.
     */
    private final boolean showPreviousScreen() {
        Integer index = this.currentQuestionIndex.getValue();
        if (index == null) {
            index = Integer.valueOf(-1);
        }

        index--;

        // skip screens whose widgets are all hidden
        while (index >= 0) {
            List<DynamicWidget> widgetList = this.findAllQuestionInPageAtIndex(index.intValue());
            // createWidgetListUsingWidgetIds always returns a list, so the loop stops only at a
            // screen with a visible widget.
            if (widgetList == null || !this.checkIfScreenDisplaysQuestion(widgetList)) {
                break;
            }
            index--;
        }

        if (index < 0) {
            return false;
        } else {
            this.currentQuestionIndex.setValue(index);
            return true;
        }
    }

    /**
     * Sorts the pending screens, then moves to the next screen that has a visible widget. Hidden
     * screens passed over get defaults in their widgets' first data items. Being on the last
     * screen already, or running past the end, leads to confirmBeforeSending instead. Example:
     * with an empty queue the index is -1 and size - 1 is -1, so the form goes straight to
     * confirmation.
     */
    private final void showNextScreen() {

        sortQuestionsToBeAnswered();

        if (isThisLastScreen()) {
            this.confirmBeforeSending();
            return;
        }

        Integer currentIndex = this.currentQuestionIndex.getValue();
        if (currentIndex == null) {
            currentIndex = Integer.valueOf(-1);
        }

        int index = currentIndex;
        // skip screens whose widgets are all hidden, filling their default values
        while (true) {
            index++;
            if (index >= this.questionsToBeAnswered.size()) {
                break;
            }
            List<DynamicWidget> widgets = this.findAllQuestionInPageAtIndex(index);
            if (widgets == null || !this.checkIfScreenDisplaysQuestion(widgets)) {
                break;
            }

            // Only the first data item of each widget is filled, and only when it holds no value.
            for (DynamicWidget widget : widgets) {
                DataItem firstItem = CollectionsKt.firstOrNull((List<DataItem>) widget.getData());
                if ((firstItem != null ? firstItem.getValue() : null) == null) {
                    DataItem target = CollectionsKt.firstOrNull((List<DataItem>) widget.getData());
                    if (target != null) {
                        DataItem source = CollectionsKt.firstOrNull((List<DataItem>) widget.getData());
                        target.setValue(source != null ? source.getDefaultValue() : null);
                    }
                }
            }
        }

        // Past the end means every remaining screen was hidden.
        if (index >= this.questionsToBeAnswered.size()) {
            this.confirmBeforeSending();
        } else {
            this.currentQuestionIndex.setValue(Integer.valueOf(index));
        }
    }

    /**
     * Builds the section for the current screen from its queue entry and widgets, then posts
     * title, image and section. The title changes only when the section name is non-empty, while
     * the image is posted even when null. It runs through the index observer, and every index that
     * gets set is at least 0.
     */
    private final void updateCurrentQuestion() {
        Integer currentIndexInt = this.currentQuestionIndex.getValue();
        int currentIndex = currentIndexInt == null ? -1 : currentIndexInt;

        if (currentIndex >= this.questionsToBeAnswered.size()) {
            return;
        }

        // Widgets come in widgetsList order, not in the order of the stored ids.
        List<DynamicWidget> widgets = this.createWidgetListUsingWidgetIds(this.questionsToBeAnswered.get(currentIndex).getWidgetIds());

        DynamicWidgetSection dynamicSection = new DynamicWidgetSection();

        dynamicSection.setSectionTag(this.questionsToBeAnswered.get(currentIndex).getFormId());
        dynamicSection.setHeading(this.questionsToBeAnswered.get(currentIndex).getHeading());
        dynamicSection.setHeadingImage(this.questionsToBeAnswered.get(currentIndex).getHeadingImage());
        dynamicSection.setOrderIndex(this.questionsToBeAnswered.get(currentIndex).getOrderIndex());
        dynamicSection.setWidgets((ArrayList) widgets);
        String sectionName = dynamicSection.getSectionName();
        this.setFormTitle(sectionName);
        this.toolbarImage.setValue(dynamicSection.getHeadingImage());
        this.dynamicWidgetSectionLiveData.setValue(dynamicSection);
    }

    /**
     * Sorts the screens after the current one by ascending order index, in place through a subList
     * view. The current and earlier screens keep their positions, so the index still points at the
     * same screen. Example: current index 0 and queue [A, B(5), C(2)] gives [A, C, B]. Nothing
     * moves when at most one screen remains.
     */
    private final void sortQuestionsToBeAnswered() {
        Integer currentIndex = this.currentQuestionIndex.getValue();
        if (currentIndex == null) {
            currentIndex = Integer.valueOf(-1);
        }

        int index = currentIndex;
        if (index + 1 >= this.questionsToBeAnswered.size()) {
            return;
        }

        // only the questions after the current one are reordered
        List<QuestionToAnswer> remaining = this.questionsToBeAnswered.subList(index + 1, this.questionsToBeAnswered.size());

        if (remaining.size() > 1) {
            CollectionsKt.sortWith(remaining, new Comparator<QuestionToAnswer>() {
                @Override
                public int compare(QuestionToAnswer first, QuestionToAnswer second) {
                    return Integer.compare(first.getOrderIndex(), second.getOrderIndex());
                }
            });
        }
    }

    /**
     * Tries the bottom sheet first, then the dialog; with neither, or with no screen, the form is
     * processed right away.
     */
    private final void confirmBeforeSending() {

        // a configured bottom sheet or dialog asks for confirmation, otherwise the form is sent directly
        GenericVDLBottomSheetModel bottomSheetModel = this.genericVdlBottomSheetModel;
        Unit confirmationShown = null;
        if (bottomSheetModel != null) {
            FormScreen bottomSheetScreen = this.screen;
            if (bottomSheetScreen != null) {
                bottomSheetScreen.showBottomSheet(bottomSheetModel);
                confirmationShown = Unit.INSTANCE;
            }
        }

        if (confirmationShown == null) {

            GenericDialogModel model = this.genericDialogModel;
            if (model != null) {
                FormScreen dialogScreen = this.screen;
                if (dialogScreen != null) {
                    dialogScreen.showDialog(model);
                    confirmationShown = Unit.INSTANCE;
                }
            }
        }

        if (confirmationShown == null) {
            this.processFormForSending();
        }
    }


    /**
     * Serializes every widget in widgetsList order and hands the array and qnaId to the screen,
     * passing this view model along; progress is hidden once submitForm returns.
     */
    public final void processFormForSending() {
        JSONArray arr = new JSONArray();

        for (DynamicWidget widget : this.widgetsList) {
            // A widget with no data items yields null from createJsonForWidget, and that null is
            // put into the array as it is.
            arr.put(this.createJsonForWidget(widget));
        }

        FormScreen formScreen = this.screen;
        if (formScreen != null) {
            formScreen.submitForm(arr, this, this.qnaId);
        }

        formScreen = this.screen;
        if (formScreen != null) {
            formScreen.hideProgress();
        }
    }

    /**
     * Example: with three screens, true only at index 2; before any screen, true only when the
     * queue is empty.
     */
    private final boolean isThisLastScreen() {
        Integer currentIndex = this.currentQuestionIndex.getValue();
        if (currentIndex == null) {
            currentIndex = Integer.valueOf(-1);
        }

        return currentIndex.intValue() == this.questionsToBeAnswered.size() - 1;
    }

    // true when every widget of the screen is hidden
    private final boolean checkIfScreenDisplaysQuestion(List<? extends DynamicWidget> widgetList) {
        // An empty list counts as hidden, so a screen with no matching widgets is skipped by both
        // navigation methods.
        for (DynamicWidget widget : widgetList) {
            if (!Intrinsics.areEqual(widget.getStatus(), "follow_button_invisible")) {
                return false;
            }
        }

        return true;
    }


    /**
     * The index must lie within the queue.
     */
    private final List<DynamicWidget> findAllQuestionInPageAtIndex(int index) {
        List<DynamicWidget> widgets = new ArrayList<>();
        return this.createWidgetListUsingWidgetIds(this.questionsToBeAnswered.get(index).getWidgetIds());
    }

    /**
     * Writes widget_key, then parent_questions when the parent map has an entry under the widget
     * key, then one entry per data item with data_key, data_id and value. The parent map is
     * rebuilt for every widget. Returns null when the widget has no data items, or when a
     * JSONException occurs, which is logged.
     */
    private final JSONObject createJsonForWidget(DynamicWidget widget) {
        HashMap<String, ArrayList<String>> parentMap = this.createParentQuestionMap();
        JSONObject widgetJson = null;
        try {
            JSONObject widgetObj = new JSONObject();
            widgetObj.put("widget_key", widget.getWidgetKey());

            if (parentMap.containsKey(widget.getWidgetKey())) {

                JSONArray parentQuestions = new JSONArray(parentMap.get(widget.getWidgetKey()));
                widgetObj.put("parent_questions", parentQuestions);

            }

            JSONArray arr = new JSONArray();

            int size = widget.getData().size();
            for (int i = 0; i < size; ++i) {
                DataItem dataItem = widget.getData().get(i);
                JSONObject dataobj = new JSONObject();
                if (dataItem != null) {
                    dataobj.put("data_key", dataItem.getDataKey());
                    dataobj.put("data_id", dataItem.getId());
                    // org.json removes a key when put receives null, so an unanswered item is sent
                    // without a value field.
                    dataobj.put("value", dataItem.getValue());
                }

                arr.put(dataobj);
            }

            // widgets without data are not sent
            if (arr.length() != 0) {
                widgetObj.put("data", arr);
                widgetJson = widgetObj;
            }
        } catch (JSONException exception) {
            ErrorLogger.logHandledException(exception);
        }

        return widgetJson;
    }

    /**
     * Keeps widgetsList order and drops ids with no matching widget; an id listed twice still
     * yields its widget once.
     */
    private final List<DynamicWidget> createWidgetListUsingWidgetIds(List<String> widgetIds) {

        List<DynamicWidget> result = new ArrayList<>();

        for (DynamicWidget widget : this.widgetsList) {
            if (widgetIds.contains(widget.getId())) {
                result.add(widget);
            }
        }

        return result;
    }

    private final List<String> getWidgetIds(List<? extends DynamicWidget> widgets) {

        Collection<String> widgetIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(widgets, 10));

        for (DynamicWidget widget : widgets) {
            widgetIds.add(widget.getId());
        }

        return (List<String>) widgetIds;
    }

    /**
     * Example: a first widget with order_index 4 gives 4; an empty list or a missing key gives -1,
     * which sorts before any non-negative index.
     */
    private final int getOrderIndexForWidgets(List<? extends DynamicWidget> widget) {
        DynamicWidget firstWidget = CollectionsKt.firstOrNull(widget);
        if (firstWidget != null) {
            JsonObject jsonElement = firstWidget.getMetadata();
            if (jsonElement != null) {
                JsonElement orderElement = jsonElement.get(ORDER_INDEX);
                if (orderElement != null) {
                    return orderElement.getAsInt();
                }
            }
        }

        return -1;
    }

    /**
     * Called by the index observer on every change of the current index.
     */
    public static final void onCurrentIndexChanged(NestedFormViewModel viewModel) {
        viewModel.updateCurrentQuestion();
    }


    // A failed submit (ISubmitFormOperation's error callback; it stood under another name): the
    // screen shows its error message and refreshes.
    @Override
    public void onErrorSubmitFormOperation() {

        FormScreen formScreen = this.screen;
        if (formScreen != null) {
            formScreen.showErrorMessage();
        }

        formScreen = this.screen;
        if (formScreen != null) {
            formScreen.refreshUi();
        }
    }

    // A form sent: the screen refreshes.
    @Override
    public void onSuccessSubmitFormOperation() {

        FormScreen formScreen = this.screen;
        if (formScreen != null) {
            formScreen.refreshUi();
        }
    }

    /**
     * Hands the returned handshake configuration to the screen.
     */
    @Override
    public void onSuccessSubmitInvoiceQuestionnaire(HandshakeConfig handshakeConfig) {
        FormScreen formScreen = this.screen;
        if (formScreen != null) {
            formScreen.showHandshake(handshakeConfig);
        }
    }

    /**
     * Dispatches on the response type: both widget types pass widget_config to the screen, and
     * feedback passes feedback_config. The switch matches the string's hash and each case confirms
     * with equals. Any other type, or a missing one (optString then gives an empty string), does
     * nothing.
     */
    @Override
    public void onSubmitGenericForm(JSONObject jsonObject) {
        String type = jsonObject.optString("type");
        if (type != null) {
            switch (type.hashCode()) {
                case -2082222155: {
                    if (type.equals("widget_with_button_relaunch")) {
                        FormScreen relaunchScreen = this.screen;
                        if (relaunchScreen != null) {
                            relaunchScreen.showWidgetWithButtonRelaunch(jsonObject.optJSONObject("widget_config"));
                            return;
                        }
                        break;
                    }
                    break;
                }
                case -557343920: {
                    if (type.equals("widget_with_button")) {
                        FormScreen widgetScreen = this.screen;
                        if (widgetScreen != null) {
                            widgetScreen.showWidgetWithButton(jsonObject.optJSONObject("widget_config"));
                            return;
                        }
                        break;
                    }
                    break;
                }
                case -191501435: {
                    if (type.equals("feedback")) {
                        FormScreen feedbackScreen = this.screen;
                        if (feedbackScreen != null) {
                            feedbackScreen.showFeedback(jsonObject.optJSONObject("feedback_config"));
                            break;
                        }
                        break;
                    }
                    break;
                }
            }
        }
    }


    /**
     * Replaces the widget list and the confirmation models, queues the screens opened by the root
     * tag and shows the first visible one. The queue, the tag map and the index from an earlier
     * load are kept as they are.
     */
    @Override
    public void onSuccessBaseFormOperation(ArrayList<DynamicWidget> list, String qnaId,
                                           GenericDialogModel dialogModel,
                                           GenericVDLBottomSheetModel bottomSheetModel) {
        this.widgetsList = list;
        this.qnaId = qnaId;
        this.genericDialogModel = dialogModel;
        this.genericVdlBottomSheetModel = bottomSheetModel;
        // initialHeading and initialHeadingImage become the heading and image of the root screens.
        this.addWidgetsForAnswerTag(this.heading, this.initialHeading, this.initialHeadingImage, this.groupingOn);
        this.showNextScreen();
        FormScreen formScreen = this.screen;
        if (formScreen != null) {
            formScreen.refreshUi();
        }
    }


    /**
     * Stores the new root heading and image before delegating, so the root screens queued by the
     * delegate use them.
     */
    @Override
    public void onSuccessBaseFormOperation(ArrayList<DynamicWidget> list, String qnaId,
                                           GenericDialogModel dialogModel,
                                           GenericVDLBottomSheetModel bottomSheetModel, String newInitialHeading, String newInitialHeadingImage) {
        this.initialHeading = newInitialHeading;
        this.initialHeadingImage = newInitialHeadingImage;

        this.onSuccessBaseFormOperation(list, qnaId, dialogModel, bottomSheetModel);
    }


    /**
     * A failed load only refreshes the screen; the queue stays as it was.
     */
    @Override
    public void onErrorBaseFormOperation() {
        FormScreen formScreen = this.screen;
        if (formScreen != null) {
            formScreen.refreshUi();
        }
    }

    /**
     * Empty or null titles are ignored, which keeps the previous title.
     */
    @Override
    public void setFormTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.toolbarTitle.setValue(title);
        }
    }

    /**
     * Unlike the title, any value, null included, is posted.
     */
    @Override
    public void setFormImage(String imageUrl) {
        this.toolbarImage.setValue(imageUrl);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so nothing needs declaring. The cast
        // is erased at runtime, so the original throwable propagates unchanged, and the return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Exposes the metadata key names to code outside this class.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getANSWER_TAG() {
            return NestedFormViewModel.ANSWER_TAG;
        }

        public final String getQUESTION_ANSWER_TAG() {
            return NestedFormViewModel.QUESTION_ANSWER_TAG;
        }

        public final String getGROUPING_PRESENT() {
            return NestedFormViewModel.GROUPING_PRESENT;
        }

        public final String getTOOLBAR_HEADING() {
            return NestedFormViewModel.TOOLBAR_HEADING;
        }

    }
}
