/*
 * Stand-in for Sendbird UIKit's ChannelFragment (com.sendbird.uikit.fragments), which no package
 * registry serves: a plain screen for one channel of the chat stand-in's store, a header over the
 * message list over an input box, built from a ChannelModule and driven by a ChannelViewModel. The
 * hooks (onCreateModule, onConfigureParams, onCreateViewModel, onBeforeReady, sendUserMessage and the
 * media ones) are the ones the app overrides. Picking media is a device function and file messages
 * are not kept, so takeFile / takePhoto / takeVideo do nothing here. The Builder's one-letter methods
 * are the names the app calls (see each).
 */
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.model.configurations.UIKitConfig;
import com.sendbird.uikit.modules.ChannelModule;
import com.sendbird.uikit.vm.ChannelViewModel;

public class ChannelFragment extends Fragment {
  static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";
  private static final String KEY_USE_HEADER = "KEY_USE_HEADER";
  private static final String KEY_USE_HEADER_LEFT_BUTTON = "KEY_USE_HEADER_LEFT_BUTTON";
  private static final String KEY_USE_INPUT_LEFT_BUTTON = "KEY_USE_INPUT_LEFT_BUTTON";
  private static final String KEY_USE_VOICE_BUTTON = "KEY_USE_VOICE_BUTTON";
  private static final String KEY_EMPTY_ICON = "KEY_EMPTY_ICON";
  private static final String KEY_EMPTY_TEXT = "KEY_EMPTY_TEXT";

  private MessageListAdapter adapter;
  private UIKitConfig.ChannelConfig channelConfig;
  private ChannelModule module;
  private ChannelViewModel viewModel;

  protected ChannelModule onCreateModule(@NonNull Bundle args) {
    ChannelModule created = new ChannelModule();
    created.setUseHeader(args.getBoolean(KEY_USE_HEADER, true));
    created.getInputComponent().getParams().setUseLeftButton(args.getBoolean(KEY_USE_INPUT_LEFT_BUTTON, true));
    created.getInputComponent().getParams().setUseVoiceButton(args.getBoolean(KEY_USE_VOICE_BUTTON, true));
    created.c().j0().setEmpty(args.getInt(KEY_EMPTY_ICON), args.getInt(KEY_EMPTY_TEXT));
    if (adapter != null) created.c().U(adapter);
    return created;
  }

  /** Hook for adjusting the module's parts before the views are made. */
  protected void onConfigureParams(@NonNull ChannelModule module, @NonNull Bundle args) {
  }

  protected ChannelViewModel onCreateViewModel() {
    String url = requireArguments().getString(KEY_CHANNEL_URL, "");
    ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new ChannelViewModel(url, null);
      }
    };
    return new ViewModelProvider(this, factory).get(ChannelViewModel.class);
  }

  /** Hook called once the channel was looked up, before its messages are shown. */
  protected void onBeforeReady(@NonNull ReadyStatus status, @NonNull ChannelModule module,
      @NonNull ChannelViewModel viewModel) {
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Bundle args = getArguments() != null ? getArguments() : new Bundle();
    module = onCreateModule(args);
    onConfigureParams(module, args);
    viewModel = onCreateViewModel();
    module.getInputComponent().setOnSendListener(text -> sendUserMessage(new UserMessageCreateParams(text)));
    module.getInputComponent().setOnInputLeftButtonClickListener(v -> showMediaSelectDialog());
    View view = module.onCreateView(requireContext(), inflater, args);
    // With the flag off, this only clears the listener, and the stub never set one, so the header
    // stays visible and a tap on it does nothing; in the real UIKit this flag hides the header's
    // left button.
    if (!args.getBoolean(KEY_USE_HEADER_LEFT_BUTTON, true)) module.getHeaderComponent().setOnLeftButtonClickListener(null);
    ReadyStatus status = viewModel.loadChannel() ? ReadyStatus.READY : ReadyStatus.ERROR;
    onBeforeReady(status, module, viewModel);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel.getMessageList().observe(getViewLifecycleOwner(),
        messages -> module.c().notifyDataSetChanged(viewModel.getChannel(), messages));
    viewModel.loadMessages();
  }

  public UIKitConfig.ChannelConfig getChannelConfig() {
    return channelConfig;
  }

  protected void sendUserMessage(@NonNull UserMessageCreateParams params) {
    viewModel.sendUserMessage(params);
  }

  protected void showMediaSelectDialog() {
    new AlertDialog.Builder(requireContext())
        .setItems(new CharSequence[] {"Camera", "Photo library", "File"}, (dialog, which) -> {
          if (which == 0) takeVideo();
          else if (which == 1) takePhoto();
          else takeFile();
        })
        .show();
  }

  protected void takeFile() {
  }

  protected void takePhoto() {
  }

  protected void takeVideo() {
  }

  public static class Builder {
    private final Bundle bundle = new Bundle();
    private ChannelFragment customFragment;
    private MessageListAdapter adapter;
    private UIKitConfig.ChannelConfig channelConfig;

    public Builder(String channelUrl) {
      bundle.putString(KEY_CHANNEL_URL, channelUrl);
    }

    /** setCustomFragment */
    public Builder c(ChannelFragment fragment) {
      customFragment = fragment;
      return this;
    }

    /** setUseHeader */
    public Builder h(boolean useHeader) {
      bundle.putBoolean(KEY_USE_HEADER, useHeader);
      return this;
    }

    /** setUseHeaderLeftButton */
    public Builder i(boolean use) {
      bundle.putBoolean(KEY_USE_HEADER_LEFT_BUTTON, use);
      return this;
    }

    /** setUseHeaderRightButton: the stand-in's header has no right button. */
    public Builder j(boolean use) {
      return this;
    }

    /** setChannelConfig */
    public Builder b(UIKitConfig.ChannelConfig config) {
      channelConfig = config;
      return this;
    }

    /** setMessageListAdapter */
    public Builder g(MessageListAdapter adapter) {
      this.adapter = adapter;
      return this;
    }

    /** setEmptyIcon */
    public Builder d(int iconRes) {
      bundle.putInt(KEY_EMPTY_ICON, iconRes);
      return this;
    }

    /** setEmptyText */
    public Builder f(int textRes) {
      bundle.putInt(KEY_EMPTY_TEXT, textRes);
      return this;
    }

    /** setUseInputLeftButton */
    public Builder k(boolean use) {
      bundle.putBoolean(KEY_USE_INPUT_LEFT_BUTTON, use);
      return this;
    }

    /** setUseVoiceButton */
    public Builder l(boolean use) {
      bundle.putBoolean(KEY_USE_VOICE_BUTTON, use);
      return this;
    }

    /** withArguments */
    public Builder m(Bundle args) {
      if (args != null) bundle.putAll(args);
      return this;
    }

    /** build */
    public ChannelFragment a() {
      ChannelFragment fragment = customFragment != null ? customFragment : new ChannelFragment();
      fragment.setArguments(bundle);
      fragment.adapter = adapter;
      fragment.channelConfig = channelConfig;
      return fragment;
    }
  }
}
