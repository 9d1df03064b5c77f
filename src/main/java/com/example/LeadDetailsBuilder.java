/*
 * Turns a lead into the ordered row list a lead details list adapter displays, and starts a chat
 * with the lead's client. buildLeadDetailModels is the core: it reads service groups, help card,
 * cart, quote, booking times, job status, client fields and payments from the lead, and appends a
 * typed LeadDetailModel for each section in a fixed order. The private helpers addDataCard,
 * addJobStatus, collectJobStatuses and toJobStatusList each feed one section, and buildAmountItems
 * is also public for cart-style data. mapModelsByType indexes a JSON response by each object's
 * model_type, and openChat shows a toast when chat cannot start.
 */
package com.example;

import adapters.LeadDetailsAdapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.chat.ChatDetailModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.datacard.DataCardModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadDetailsModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import models.LeadDetailModel;
import models.bookingpayments.AmountInformation;

import org.json.JSONObject;

public class LeadDetailsBuilder {

  /**
   * Each early return shows a toast or does nothing, so a chat opens only when the activity is
   * alive, chatInfo exists, chat is enabled, the type is "whatsapp" and the app is installed. The
   * progress dialog is shown before the network call, and both callbacks dismiss it.
   */
  public static void openChat(final Activity activity, final ILeadActions actions, final String leadId, final String formattedCallNumber, ChatDetailModel chatInfo,
      String mobileToDialCall, final String formattedChatNumber) {
    if (FragmentUtils.isActivityFinishing(activity) || chatInfo == null) {
      return;
    }

    // The server's own message is preferred, and the app's default disabled text is used only when
    // that message is empty.
    if (chatInfo.isDisabled()) {
      String title = !TextUtils.isEmpty(chatInfo.getMessage()) ? chatInfo.getMessage()
          : activity.getString(AppResources.StringIds.chat_disable_message);
      FragmentUtils.showToast(AppManager.getAppContext(), title);
      return;
    }

    String tag = chatInfo.getType();
    boolean isWhatsAppActive = false;
    switch (tag) {
      case "whatsapp":
        isWhatsAppActive = true;
        break;

      default:
        break;
    }

    // Any chat type other than "whatsapp" gets the same toast as a disabled chat.
    if (!isWhatsAppActive) {
      String title = !TextUtils.isEmpty(chatInfo.getMessage()) ? chatInfo.getMessage()
          : activity.getString(AppResources.StringIds.chat_disable_message);
      FragmentUtils.showToast(AppManager.getAppContext(), title);
      return;
    }

    if (!DeviceUtils.isWhatsappInstalled()) {
      AnalyticsEventLogger.logPageValueLead("send_message_chat_clicked", leadId, "whatsapp_installed_false", formattedCallNumber);
      FragmentUtils.showToast(AppManager.getAppContext(), activity.getString(AppResources.StringIds.whatsapp_not_installed));
      return;
    }

    AnalyticsEventLogger.logPageValueLead("send_message_chat_clicked", leadId, "whatsapp_installed_true", formattedCallNumber);

    actions.showProgressDialog();
    new WhatsAppClickOperation(formattedCallNumber, mobileToDialCall).attachContext(new WhatsAppClickOperation.IWhatsAppClickOperation() {
      @Override
      public void onErrorWhatsAppClickOperation(String number) {
        // On error the chat still opens, using the number passed to the callback and an empty
        // prefilled message.
        DeepLinkRouter.openWhatsApp(activity, number, "");
        actions.dismissProgressDialog();
      }

      @Override
      public void onSuccessWhatsAppClickOperation(String msg, String dailerNumber) {
        DeepLinkRouter.openWhatsApp(activity, dailerNumber, msg == null ? "" : msg);
        actions.dismissProgressDialog();
      }
    });
  }

  /**
   * Same as buildLeadDetailModels without the top-questions heading row.
   */
  public static ArrayList<LeadDetailModel> buildLeadDetails(LeadModel2 lead) {
    return buildLeadDetailModels(lead, false);
  }

  /**
   * Section order in the result: service details, help card, cart amounts, quote, booking date and
   * time, job start and end, job status, then the client details block with payments last. Each
   * section is skipped when its source data is missing.
   */
  public static ArrayList<LeadDetailModel> buildLeadDetailModels(LeadModel2 lead,
      boolean topQuestionHeadingAdd) {
    ArrayList<LeadDetailModel> leadDetailModels = new ArrayList<>();
    Context context = AppManager.getApplication().getApplicationContext();

    String title;
    String subtitle;

    List<ServiceGroup> details = lead.getDetailsNew();
    if (details != null && details.size() > 0) {
      leadDetailModels.add(new LeadDetailModel(context.getResources().getString(AppResources.StringIds.service_details),null, LeadDetailsAdapter.TYPES.HEADING.ordinal()));

      if(topQuestionHeadingAdd) {
        leadDetailModels.add(
            new LeadDetailModel(null, null, LeadDetailsAdapter.TYPES.TOP_QUESTIONS_HEADING.ordinal()));
      }

      for (ServiceGroup serviceGroup : details) {
        title = serviceGroup.getHeading();
        // Values of a group are joined one per line and trimmed, so values "2 BHK" and "Weekly"
        // give the subtitle "2 BHK\nWeekly". A group with a null heading or no non-empty values
        // adds no row.
        String ans = "";
        for (ServiceItem item : serviceGroup.getContents()) {
          String value = item.parseBudget();
          if(item.getBudget() != null) {
            try {
              // This runs for every item that has a budget, so the last such item across all
              // groups sets the lead's budget. A failure is only logged, and the loop goes on.
              lead.setBudget(item.getBudget());
            } catch (Exception e) {
              ErrorLogger.logHandledException(e);
            }
          }
          if (value != null && !value.isEmpty()) {
            ans += value + "\n";
          }
        }
        if (title != null) {
          if (ans.length() > 0)
            leadDetailModels.add(
                new LeadDetailModel(title, ans.trim(), LeadDetailsAdapter.TYPES.SINGLE_ITEM.ordinal()));
        }
      }
    }

    if(lead.getHelpCardModel() != null) {
      leadDetailModels.add(addDataCard(lead.getHelpCardModel()));
    }

    if (lead.getCartDetails() != null) {
      leadDetailModels.addAll(buildAmountItems(lead.getCartDetails(),"booked_service"));
    }

    QuoteModel response = lead.getProviderResponse();
    // A quote of "NA" in any letter case hides the row, and a quote of exactly "0" is shown as the
    // as-per-requirements text rather than as a number.
    if (response != null && !TextUtils.isEmpty(response.getQuote()) && !("NA").equalsIgnoreCase(response.getQuote())) {
      LeadDetailModel quote = new LeadDetailModel();
      quote.setStatus(LeadDetailsAdapter.TYPES.SINGLE_ITEM.ordinal());
      quote.setTitle(context.getResources().getString(AppResources.StringIds.your_quote_text));
      if (response.getQuote().equals("0")) {
        quote.setSubtitle(context.getResources().getString(AppResources.StringIds.As_per_your_requirements));
      } else {
        quote.setSubtitle(response.getQuote());
      }

      leadDetailModels.add(quote);
    }

    if (lead.isBooking() && lead.getDisplayBookingTime() != null) {
      leadDetailModels.add(new LeadDetailModel(context.getResources().getString(AppResources.StringIds.date_time_title), null, LeadDetailsAdapter.TYPES.HEADING.ordinal()));

      subtitle = lead.getDisplayBookingTime().getDisplayDate() + "\n" + lead.getDisplayBookingTime().getDisplayTime();
      title = context.getResources().getString(AppResources.StringIds.booking_time_title);
      leadDetailModels.add(new LeadDetailModel(title, subtitle, LeadDetailsAdapter.TYPES.SINGLE_ITEM.ordinal()));

      // Start and end rows appear only for bookings whose provider response has a job action. A
      // timestamp that DateUtils cannot parse drops its row, and the pattern puts the date on one
      // line and the 12-hour time on the next.
      if (response != null && response.getProviderJobAction() != null && !TextUtils.isEmpty(response.getProviderJobAction().getStartedAt())) {
        Calendar actualBookingTime = DateUtils.getCalendarFromString(response.getProviderJobAction().getStartedAt());
        if (actualBookingTime != null) {

          leadDetailModels.add(new LeadDetailModel(context.getResources().getString(AppResources.StringIds.job_started_title),DateUtils.getFormattedFromCalendar(actualBookingTime, "dd MMM y\nhh:mm a"), LeadDetailsAdapter.TYPES.SINGLE_ITEM.ordinal()));
        }
        String bookingEndTime = response.getProviderJobAction().getEndAt();
        if (!TextUtils.isEmpty(bookingEndTime)) {
          Calendar endBookingTime = DateUtils.getCalendarFromString(bookingEndTime);
          if (endBookingTime != null) {
            leadDetailModels.add(new LeadDetailModel(context.getResources().getString(AppResources.StringIds.job_ended_title),DateUtils.getFormattedFromCalendar(endBookingTime, "dd MMM y\nhh:mm a"), LeadDetailsAdapter.TYPES.SINGLE_ITEM.ordinal()));
          }

        }
      }
    }

    LeadDetailModel clientDetails = new LeadDetailModel(context.getResources().getString(AppResources.StringIds.client_details),null, LeadDetailsAdapter.TYPES.HEADING.ordinal());
    LeadDetailModel name = new LeadDetailModel(context.getResources().getString(AppResources.StringIds.name), (lead.getName()== null ? "" : FragmentUtils.formatName(lead.getName())), LeadDetailsAdapter.TYPES.SINGLE_ITEM.ordinal());
    LeadDetailModel email = null;
    // The email row is built only for a non-empty email, and the null check inside the constructor
    // arguments never chooses its branch.
    if (!TextUtils.isEmpty(lead.getEmail())) {
      email = new LeadDetailModel(context.getResources().getString(AppResources.StringIds.email), (lead.getEmail() == null ? context.getResources().getString(AppResources.StringIds.Unavailable) : lead.getEmail()), LeadDetailsAdapter.TYPES.SINGLE_ITEM.ordinal());
    }
    LeadDetailModel category = new LeadDetailModel(context.getResources().getString(AppResources.StringIds.category), (lead.getCategory() == null ? "" : lead.getCategory()), LeadDetailsAdapter.TYPES.SINGLE_ITEM.ordinal());
    LeadDetailModel payments = null;
    title = null;
    // The payments text depends on which counts are non-zero. For example, to-collect 3 and paid 0
    // takes the second branch and gives the collect text followed by 3. Both non-zero joins both
    // texts with the n_n string between them. If both are 0, no payments row is made.
    if(lead.getUserPaid()!= 0 || lead.getToCollectCount() != 0){
      if(lead.getUserPaid()!= 0 && lead.getToCollectCount() != 0){
        title = context.getResources().getString(AppResources.StringIds.You_have_to_collect) + lead.getToCollectCount() + context.getResources().getString(AppResources.StringIds.n_n) + context.getResources().getString(AppResources.StringIds.User_has_paid) + lead.getUserPaid();
      } else if(lead.getToCollectCount() != 0 && lead.getUserPaid()== 0){
        title = context.getResources().getString(AppResources.StringIds.You_have_to_collect) + lead.getToCollectCount();
      } else if(lead.getToCollectCount() == 0 && lead.getUserPaid() != 0){
        title = context.getResources().getString(AppResources.StringIds.User_has_paid) + lead.getUserPaid();
      }
      if (title != null) {
        payments = new LeadDetailModel(context.getResources().getString(AppResources.StringIds.payment_info), title, LeadDetailsAdapter.TYPES.SINGLE_ITEM.ordinal());;
      }
    }

    // Job status rows go in before the client details block, while payments, though built above,
    // are added last.
    addJobStatus(leadDetailModels, lead);

    leadDetailModels.add(clientDetails);
    leadDetailModels.add(name);
    if (email != null) {
      leadDetailModels.add(email);
    }
    leadDetailModels.add(category);

    if (payments != null) {
      leadDetailModels.add(payments);
    }

    return leadDetailModels;
  }

  /**
   * When the card has no description object, the description passed on is an empty string.
   */
  private static LeadDetailModel addDataCard(DataCardModel dataCardModel) {
    String desc = "";
    if(dataCardModel.getDescription() != null) {
      desc = dataCardModel.getDescription().getText();
    }
    return new LeadDetailModel(dataCardModel.getTitle(), dataCardModel.getSubtitle(),
        LeadDetailsAdapter.TYPES.DATA_STRIP.ordinal(), dataCardModel
        .getIcon(),desc);
  }

  /**
   * A row is added only for booking leads whose provider feedback has a last end-job action. Each
   * feedback option whose key equals that action adds its own heading and item pair, showing the
   * option's title rather than its key.
   */
  private static void addJobStatus(ArrayList<LeadDetailModel> leadDetailModels, LeadModel2 lead) {
    if (lead == null) {
      return;
    }

    if (lead.isBooking() && lead.getProviderResponse() != null && lead.getProviderResponse().getProviderFeedback() != null && lead.getProviderResponse().getProviderFeedback().getLastEndJobAction() != null) {
      String jobStatus = lead.getProviderResponse().getProviderFeedback().getLastEndJobAction();
      ArrayList<TextPair> jobStatuses = collectJobStatuses(lead);
      for (int i = 0; i < jobStatuses.size(); i++) {
        TextPair textPair = jobStatuses.get(i);
        if (textPair.getSubtitle().equals(jobStatus)) {
          String statusText = textPair.getTitle();

          LeadDetailModel heading = new LeadDetailModel();
          heading.setTitle("Job Status");
          heading.setStatus(LeadDetailsAdapter.TYPES.HEADING.ordinal());
          leadDetailModels.add(heading);

          LeadDetailModel detailModel = new LeadDetailModel();
          detailModel.setTitle("Current job status");
          detailModel.setSubtitle(statusText);
          detailModel.setStatus(LeadDetailsAdapter.TYPES.SINGLE_ITEM.ordinal());
          leadDetailModels.add(detailModel);
        }
      }
    }
  }

  /**
   * Copies the lead's provider feedback options into a list of title/key pairs, with the key
   * stored as the subtitle so addJobStatus can match on it.
   */
  private static ArrayList<TextPair> collectJobStatuses(LeadModel2 lead) {
    ArrayList<JobStatusItem> response = new ArrayList<>();
    response.addAll(lead.getProviderFeedbacks());
    return toJobStatusList(response);
  }

  private static ArrayList<TextPair> toJobStatusList(List<JobStatusItem> options) {
    ArrayList<TextPair> jobStatusList = new ArrayList<>();

    if (options == null) {
      return null;
    }

    for (JobStatusItem item : options) {
      TextPair textPair = new TextPair();
      textPair.setSubtitle(item.getKey());
      textPair.setTitle(item.getTitle());
      jobStatusList.add(textPair);
    }
    return jobStatusList;
  }

  /**
   * Returns an empty map for null input. Only values that are JSON objects are kept, excluding the
   * presentation_information and lead_meta_model keys in any letter case. Objects that share a
   * model_type overwrite each other, and which one is kept depends on the key iteration order of
   * JSONObject.
   */
  public static HashMap<String, JSONObject> mapModelsByType(JSONObject data) {
    HashMap<String, JSONObject> modelTypeMap = new HashMap<>();
    if (data == null) {
      return modelTypeMap;
    }
    Iterator<String> keys = data.keys();
    while (true) {
      String key = null;
      if (keys.hasNext()) {
        key = keys.next();
      }
      // A null key happens only when the iterator is exhausted, so this is the loop's exit.
      if (key == null) {
        break;
      }
      if (data.optJSONObject(key) == null || key.equalsIgnoreCase("presentation_information") || key.equalsIgnoreCase("lead_meta_model")) {
        continue;
      }
      JSONObject modelObj = data.optJSONObject(key);
      if (modelObj != null) {
        modelTypeMap.put(modelObj.optString("model_type"), modelObj);
      }
    }
    return modelTypeMap;
  }

  /**
   * The first row is a heading that carries prevToken as its subtitle plus the header data. After
   * it comes one row per amount entry, in list order.
   */
  public static ArrayList<LeadDetailModel> buildAmountItems(LeadDetailsModel leadDetailsModel,String prevToken) {
    ArrayList<LeadDetailModel> leadDetailModels = new ArrayList<>();

    leadDetailModels.add(new LeadDetailModel(leadDetailsModel.getTitle(), prevToken,
        LeadDetailsAdapter.TYPES.HEADING.ordinal(), leadDetailsModel.getHeaderData()));

    for (AmountInformation amountInformation : leadDetailsModel.getAmountInformation()) {

      LeadDetailModel leadDetailModel;

      // In single-item mode every entry becomes a title/value row, even one with empty fields. In
      // multi-item mode an entry with a missing or empty heading or value becomes a divider. For
      // example, heading "Tax" with value "" gives a divider.
      if (!leadDetailsModel.isMultiItem()) {
        leadDetailModel = new LeadDetailModel(
            amountInformation.heading,
            amountInformation.value,
            LeadDetailsAdapter.TYPES.SINGLE_ITEM.ordinal());
      } else if (amountInformation.heading != null && amountInformation.value != null && amountInformation.heading.length() > 0 && amountInformation.value.length() > 0) {
        leadDetailModel = new LeadDetailModel(
            amountInformation.heading,
            amountInformation.hint,
            amountInformation.value,
            LeadDetailsAdapter.TYPES.MULTIPLE_ITEMS.ordinal());
      } else {
        leadDetailModel = new LeadDetailModel(LeadDetailsAdapter.TYPES.DIVIDER.ordinal());
      }

      leadDetailModels.add(leadDetailModel);
    }


    return leadDetailModels;
  }


}
