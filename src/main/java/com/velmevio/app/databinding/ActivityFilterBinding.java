package com.velmevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velmevio.app.R;

/**
 * Holds direct references to the views of the activity_filter layout so callers skip their own
 * lookups. Each field is set once, by bind, and is non-null afterwards. A layout that lacks any of
 * these ids never yields an instance.
 */
public final class ActivityFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout autoRespondText;

  public final ImageView back;

  public final LinearLayout enableAppsFilter;

  public final CheckBox enableAppsFilterCheckbox;

  public final LinearLayout enableAutoResponder;

  public final CheckBox enableAutoResponderCheckbox;

  public final LinearLayout enableContactFilter;

  public final CheckBox enableContactsFilterCheckbox;

  public final CheckBox enableForwardChatMessages;

  public final LinearLayout enableKeywordFilter;

  public final CheckBox enableKeywordFilterCheckbox;

  public final LinearLayout forwardChatMessages;

  public final LinearLayout forwardNotificationsFromBellowApp;

  public final LinearLayout forwardNotificationsFromSelectedApps;

  public final LinearLayout forwardTextFromContacts;

  public final LinearLayout keywords;

  public final NestedScrollView nestedScrollView;

  public final ProgressBar progress;

  public final RecyclerView rvAutoRespondText;

  public final RecyclerView rvForwardChatMessages;

  public final RecyclerView rvForwardContacts;

  public final RecyclerView rvForwardKeywords;

  public final TextView textView;

  public final TextView textView2;

  /**
   * Private so that bind is the only caller. bind reaches it only after every lookup succeeded,
   * which is what makes all the non-null parameters hold.
   */
  private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout autoRespondText, @NonNull ImageView back,
      @NonNull LinearLayout enableAppsFilter, @NonNull CheckBox enableAppsFilterCheckbox,
      @NonNull LinearLayout enableAutoResponder, @NonNull CheckBox enableAutoResponderCheckbox,
      @NonNull LinearLayout enableContactFilter, @NonNull CheckBox enableContactsFilterCheckbox,
      @NonNull CheckBox enableForwardChatMessages, @NonNull LinearLayout enableKeywordFilter,
      @NonNull CheckBox enableKeywordFilterCheckbox, @NonNull LinearLayout forwardChatMessages,
      @NonNull LinearLayout forwardNotificationsFromBellowApp,
      @NonNull LinearLayout forwardNotificationsFromSelectedApps,
      @NonNull LinearLayout forwardTextFromContacts, @NonNull LinearLayout keywords,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvAutoRespondText, @NonNull RecyclerView rvForwardChatMessages,
      @NonNull RecyclerView rvForwardContacts, @NonNull RecyclerView rvForwardKeywords,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.autoRespondText = autoRespondText;
    this.back = back;
    this.enableAppsFilter = enableAppsFilter;
    this.enableAppsFilterCheckbox = enableAppsFilterCheckbox;
    this.enableAutoResponder = enableAutoResponder;
    this.enableAutoResponderCheckbox = enableAutoResponderCheckbox;
    this.enableContactFilter = enableContactFilter;
    this.enableContactsFilterCheckbox = enableContactsFilterCheckbox;
    this.enableForwardChatMessages = enableForwardChatMessages;
    this.enableKeywordFilter = enableKeywordFilter;
    this.enableKeywordFilterCheckbox = enableKeywordFilterCheckbox;
    this.forwardChatMessages = forwardChatMessages;
    this.forwardNotificationsFromBellowApp = forwardNotificationsFromBellowApp;
    this.forwardNotificationsFromSelectedApps = forwardNotificationsFromSelectedApps;
    this.forwardTextFromContacts = forwardTextFromContacts;
    this.keywords = keywords;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.rvAutoRespondText = rvAutoRespondText;
    this.rvForwardChatMessages = rvForwardChatMessages;
    this.rvForwardContacts = rvForwardContacts;
    this.rvForwardKeywords = rvForwardKeywords;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Returns the top view of the layout, the one to hand to setContentView or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is used for addView when
   * attaching.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters for the root. Attaching is done
    // separately below, so the inflater returns the layout root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup searches rootView and its descendants. A view found under an id but of another
    // class fails at the assignment with ClassCastException, not through this block.
    missingId: {
      id = R.id.auto_respond_text;
      LinearLayout autoRespondText = rootView.findViewById(id);
      if (autoRespondText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.enable_apps_filter;
      LinearLayout enableAppsFilter = rootView.findViewById(id);
      if (enableAppsFilter == null) {
        break missingId;
      }

      id = R.id.enable_apps_filter_checkbox;
      CheckBox enableAppsFilterCheckbox = rootView.findViewById(id);
      if (enableAppsFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.enable_auto_responder;
      LinearLayout enableAutoResponder = rootView.findViewById(id);
      if (enableAutoResponder == null) {
        break missingId;
      }

      id = R.id.enable_auto_responder_checkbox;
      CheckBox enableAutoResponderCheckbox = rootView.findViewById(id);
      if (enableAutoResponderCheckbox == null) {
        break missingId;
      }

      id = R.id.enable_contact_filter;
      LinearLayout enableContactFilter = rootView.findViewById(id);
      if (enableContactFilter == null) {
        break missingId;
      }

      id = R.id.enable_contacts_filter_checkbox;
      CheckBox enableContactsFilterCheckbox = rootView.findViewById(id);
      if (enableContactsFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.enable_forward_chat_messages;
      CheckBox enableForwardChatMessages = rootView.findViewById(id);
      if (enableForwardChatMessages == null) {
        break missingId;
      }

      id = R.id.enable_keyword_filter;
      LinearLayout enableKeywordFilter = rootView.findViewById(id);
      if (enableKeywordFilter == null) {
        break missingId;
      }

      id = R.id.enable_keyword_filter_checkbox;
      CheckBox enableKeywordFilterCheckbox = rootView.findViewById(id);
      if (enableKeywordFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.forward_chat_messages;
      LinearLayout forwardChatMessages = rootView.findViewById(id);
      if (forwardChatMessages == null) {
        break missingId;
      }

      id = R.id.forward_notifications_from_bellow_app;
      LinearLayout forwardNotificationsFromBellowApp = rootView.findViewById(id);
      if (forwardNotificationsFromBellowApp == null) {
        break missingId;
      }

      id = R.id.forward_notifications_from_selected_apps;
      LinearLayout forwardNotificationsFromSelectedApps = rootView.findViewById(id);
      if (forwardNotificationsFromSelectedApps == null) {
        break missingId;
      }

      id = R.id.forward_text_from_contacts;
      LinearLayout forwardTextFromContacts = rootView.findViewById(id);
      if (forwardTextFromContacts == null) {
        break missingId;
      }

      id = R.id.keywords;
      LinearLayout keywords = rootView.findViewById(id);
      if (keywords == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Here progress is a ProgressBar, while the login and forgot-password layouts use the same
      // id for a LinearLayout. Each binding types the field for its own layout.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_auto_respond_text;
      RecyclerView rvAutoRespondText = rootView.findViewById(id);
      if (rvAutoRespondText == null) {
        break missingId;
      }

      id = R.id.rv_forward_chat_messages;
      RecyclerView rvForwardChatMessages = rootView.findViewById(id);
      if (rvForwardChatMessages == null) {
        break missingId;
      }

      id = R.id.rv_forward_contacts;
      RecyclerView rvForwardContacts = rootView.findViewById(id);
      if (rvForwardContacts == null) {
        break missingId;
      }

      id = R.id.rv_forward_keywords;
      RecyclerView rvForwardKeywords = rootView.findViewById(id);
      if (rvForwardKeywords == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast needs the top element of the
      // layout to be a ConstraintLayout. Otherwise ClassCastException is thrown even though all
      // children were present.
      return new ActivityFilterBinding((ConstraintLayout) rootView, autoRespondText, back,
          enableAppsFilter, enableAppsFilterCheckbox, enableAutoResponder,
          enableAutoResponderCheckbox, enableContactFilter, enableContactsFilterCheckbox,
          enableForwardChatMessages, enableKeywordFilter, enableKeywordFilterCheckbox,
          forwardChatMessages, forwardNotificationsFromBellowApp,
          forwardNotificationsFromSelectedApps, forwardTextFromContacts, keywords, nestedScrollView,
          progress, rvAutoRespondText, rvForwardChatMessages, rvForwardContacts, rvForwardKeywords,
          textView, textView2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. Only
    // the first missing view in the order checked above is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
