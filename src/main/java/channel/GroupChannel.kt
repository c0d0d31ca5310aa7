/*
 * Models one group chat channel on the client. It is built from a channel JSON object, holds the
 * channel's flags, counters, members, receipts, typing users and cached message range, and writes
 * them back under the same keys through toJson, which lets clone rebuild a copy. State changes
 * through parse, which runs on construction and on every update call, and through small mutators
 * that mostly accept only newer timestamps. Server actions such as inviting, muting, freezing or
 * marking read go through the session's request queue and report to the caller's handler through
 * dispatchCallback. The companion object creates, fetches, queries and orders channels.
 */
package channel

import app.api.ApiRequest
import app.broadcast.ChannelCacheManager
import app.channel.request.CreateChannelJsonRequest
import app.channel.request.CreateChannelMultipartRequest
import app.channel.request.InviteUsersRequest
import app.channel.request.LeaveChannelRequest
import app.log.Logger
import app.member.BannedUser
import app.member.Member
import app.member.MemberState
import app.member.MutedState
import app.member.User
import app.push.PushTriggerRequest
import app.query.ChannelQuery
import app.request.member.BanUserRequest
import app.request.member.FreezeChannelRequest
import app.request.member.MuteUserRequest
import app.request.member.UnbanUserRequest
import app.request.member.UnmuteUserRequest
import app.sdk.SessionManager
import app.sendbird.exception.InvalidArgumentsException
import app.sendbird.exception.SendbirdException
import app.util.ApiResponse
import app.util.Dispatcher
import app.util.Either
import app.util.ImmediateFuture
import app.util.Timestamp
import app.util.addIfNotEmpty
import app.util.addIfNotNull
import app.util.asJsonObjectOrNull
import app.util.dispatchCallback
import app.util.getBoolean
import app.util.getBooleanOrNull
import app.util.getInt
import app.util.getIntOrNull
import app.util.getJsonArrayOrNull
import app.util.getJsonObjectOrNull
import app.util.getLong
import app.util.getLongOrNull
import app.util.getStringOrNull
import app.util.submitOnNewSingleThread
import app.util.submitSafely
import app.util.synchronizedRun
import app.util.toJsonObject
import app.util.toLongMap
import channel.cache.LastMessageRef
import chat.handler.ChannelResultHandler
import chat.handler.FileUploadCallback
import chat.handler.MultipleFilesMessageHandler
import chat.handler.ResultCallback
import chat.main.SendbirdChatApi
import chat.main.SortDirection
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import command.MarkAsReadRequest
import command.TypingEndCommand
import command.TypingStartCommand
import groupchannel.params.ChannelQueryParams
import groupchannel.params.ChannelUpdateParams
import groupchannel.params.CreateChannelParams
import groupchannel.params.GroupChannelListParams
import message.AdminMessage
import message.BaseMessage
import message.MessageFactory
import message.MultipleFilesMessage
import message.send.MessageChunk
import message.send.MessageManager
import sendbird.channel.query.ChannelListQuery
import sendbird.channel.query.GroupChannelListOrder
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * The init block comes after every field initializer. Kotlin runs initializers and init blocks in
 * declaration order, so the member and receipt maps already exist when update parses the JSON.
 */
public class GroupChannel(
  context: SessionManager,
  channelManager: ChannelCacheManager,
  messageManager: MessageManager,
  obj: JsonObject,
) : BaseChannel(context, messageManager, channelManager, obj) {
  /**
   * Set from outside through setHasBeenUpdated. The class itself only reads it in its getter and
   * its string output.
   */
  private var hasBeenUpdated: Boolean = false

  /**
   * A small reference to the newest message, filled from the latest_message object. A missing id
   * or creation time becomes -1. The field is left unchanged when the payload lacks that object.
   */
  private var latestMessage: LastMessageRef? = null

  private var isSuper: Boolean = false

  private var isBroadcast: Boolean = false

  private var isExclusive: Boolean = false

  private var isPublic: Boolean = false

  private var isDistinct: Boolean = false

  private var isDiscoverable: Boolean = false

  private var unreadMessageCount: Int = 0

  private var unreadMentionCount: Int = 0

  private var lastMessage: BaseMessage? = null

  private var inviter: User? = null

  private var memberCount: Int = 0

  private var joinedMemberCount: Int = 0

  private var invitedAt: Long = 0L

  private var joinedAt: Long = 0L

  private var myLastRead: Long = 0L

  /**
   * Stays null until the server sends ts_message_offset. parseMessageOffset uses null to tell the
   * first offset apart from a later change, and only a change adjusts the cached message chunk.
   */
  private var messageOffset: Long? = null

  private var customType: String? = null

  private var isHidden: Boolean = false

  private var isAccessCodeRequired: Boolean = false

  private var isChatNotification: Boolean = false

  /**
   * parse sets this to -1 when the key is absent.
   */
  private var messageSurvivalSeconds: Int = 0

  private var createdBy: User? = null

  /**
   * The synced message range. Readers go through getMessageChunk, which hides it while local
   * caching is off.
   */
  private var messageChunk: MessageChunk? = null

  private var hasAiBot: Boolean = false

  private var hasBot: Boolean = false

  /**
   * Timestamp of the last accepted member count change. updateMemberCount ignores events at or
   * before it.
   */
  private var memberCountUpdatedAt: Long = 0L

  /**
   * Maps a user id to a pair: the millisecond time the typing signal was recorded, and the user.
   * removeExpiredTypingUsers drops pairs that are ten seconds old or older.
   */
  private val cachedTypingStatus: MutableMap<String, Pair<Long, User>> = ConcurrentHashMap()

  /**
   * Maps a user id to the newest read timestamp seen. updateReadReceipt only raises values, while
   * parse may drop users that a full receipt payload no longer lists.
   */
  private var cachedReadReceiptStatus: MutableMap<String, Long> = ConcurrentHashMap()

  /**
   * Same shape and rules as the read receipts, applied to delivery.
   */
  private var cachedDeliveryReceipt: MutableMap<String, Long> = ConcurrentHashMap()

  /**
   * Maps a user id to the member. Multi-step changes and counts over it run inside
   * synchronizedRun.
   */
  private val memberMap: MutableMap<String, Member> = ConcurrentHashMap()

  /**
   * Time the last start-typing command was sent. Zero means the next startTyping is not throttled.
   */
  private var startTypingLastSentAt: Timestamp = Timestamp(0L)

  /**
   * Time the last end-typing command was sent. Zero means the next endTyping is not throttled.
   */
  private var endTypingLastSentAt: Timestamp = Timestamp(0L)

  private var myPushTriggerOption: PushTriggerOption = PushTriggerOption.DEFAULT

  private var myCountPreference: CountPreference = CountPreference.ALL

  private var hiddenState: HiddenState = HiddenState.UNHIDDEN

  private var myMemberState: MemberState = MemberState.NONE

  private var myRole: Role = Role.NONE

  private var myMutedState: MutedState = MutedState.UNMUTED

  private var isTemplateLabelEnabled: Boolean = true

  init {
    // Base fields are filled by the superclass constructor. This applies the base and group keys
    // through the overridden update.
    update(obj)
  }

  /**
   * Plain delegation to the base property.
   */
  override var lastPinnedMessage: BaseMessage?
    get() = super.lastPinnedMessage
    set(value) {
      super.lastPinnedMessage = value
    }

  /**
   * Reads lock this object's monitor, like the other synchronized methods here. Only this class
   * and its subclasses may assign it.
   */
  override var pinnedMessageIds: List<Long>
    @Synchronized get() = super.pinnedMessageIds
    protected set(value) {
      super.pinnedMessageIds = value
    }

  /**
   * Same value as getMyRole.
   */
  override val currentUserRole: Role
    get() = myRole

  public fun getHiddenState(): HiddenState {
    return hiddenState
  }

  /** Returns the last message of the group channel. */
  public fun getLastMessage(): BaseMessage? {
    return lastMessage
  }

  public fun getLatestMessage(): LastMessageRef? {
    return latestMessage
  }

  /**
   * Sends a mark-as-read command. On success it records the server's ts as the current user's read
   * receipt, which also raises myLastRead. The handler gets null on success or the exception on
   * failure.
   */
  public fun markAsRead(broadcast: Boolean, handler: ResultCallback?) {
    Logger.debug("markAsRead")
    val command = MarkAsReadRequest(url)
    context.requestQueue.sendCommand(true, command) { response ->
      when (response) {
        is ApiResponse.Success -> {
          val currentUser = context.currentUser
          if (currentUser != null) {
            val ts = response.value.json.getLongOrNull("ts")
            if (ts != null) {
              updateReadReceipt(currentUser.userId, ts)
            }
          }
          Logger.info("unreadMessageCount: $unreadMessageCount, broadcast: $broadcast")
          // A missing ts skips the receipt update but still reaches this check. Counters are
          // cleared, the channel is upserted into the cache, and listeners hear onChannelChanged
          // only when something was unread or the caller forced it with broadcast.
          if (unreadMessageCount > 0 || broadcast) {
            setUnreadMessageCount(0)
            setUnreadMentionCount(0)
            channelManager.upsertChannel(this@GroupChannel)
            channelManager.broadcast { onChannelChanged(this@GroupChannel) }
          }
          dispatchCallback(handler) { it.onResult(null) }
        }
        is ApiResponse.Failure -> dispatchCallback(handler) { it.onResult(response.exception) }
      }
    }
  }

  /**
   * Non-broadcasting form: listeners are notified only if the unread count was above zero.
   */
  public fun markAsRead(handler: ResultCallback?) {
    markAsRead(false, handler)
  }

  /**
   * Returns null for a user who is not in the member map.
   */
  @Synchronized
  public fun getMember(userId: String): Member? {
    return memberMap.synchronizedRun { it[userId] }
  }

  /**
   * Delegates sending to the message manager. The optional handlers are wrapped so that per-file
   * upload results and the final result both go through dispatchCallback. The returned message
   * comes straight from the manager.
   */
  public fun sendMultipleFilesMessage(
    params: MultipleFilesMessageCreateParams,
    fileUploadHandler: FileUploadCallback?,
    handler: MultipleFilesMessageHandler?,
  ): MultipleFilesMessage? {
    return messageManager.sendMultipleFilesMessage(
      this,
      params,
      uploadFileHandler = { requestId, index, uploadableFileInfo, e ->
        dispatchCallback(fileUploadHandler) { it.onFileUploaded(requestId, index, uploadableFileInfo, e) }
      },
      resultHandler = { message, e ->
        dispatchCallback(handler) { it.onResult(message, e) }
      },
    )
  }

  /**
   * Same handler wrapping as sendMultipleFilesMessage, applied to a message that already exists.
   */
  public fun resendMultipleFilesMessage(
    multipleFilesMessage: MultipleFilesMessage,
    fileUploadHandler: FileUploadCallback?,
    handler: MultipleFilesMessageHandler?,
  ): MultipleFilesMessage? {
    return messageManager.resendMultipleFilesMessage(
      this,
      multipleFilesMessage,
      { requestId, index, uploadableFileInfo, e ->
        dispatchCallback(fileUploadHandler) { it.onFileUploaded(requestId, index, uploadableFileInfo, e) }
      },
      { message, e ->
        dispatchCallback(handler) { it.onResult(message, e) }
      },
    )
  }

  public fun getMemberCount(): Int {
    return memberCount
  }

  /**
   * Returns a snapshot list, so callers can iterate while the map changes.
   */
  public fun getMembers(): List<Member> {
    return memberMap.synchronizedRun { it.values.toList() }
  }

  /**
   * Returns null whenever local caching is off, even if a chunk is stored. Every reader that goes
   * through this method therefore sees no synced range in that mode.
   */
  public fun getMessageChunk(): MessageChunk? {
    return if (context.useLocalCaching) messageChunk else null
  }

  public fun setHasAiBot(hasAiBot: Boolean) {
    this.hasAiBot = hasAiBot
  }

  /**
   * A missing offset reads as 0.
   */
  public fun getMessageOffsetTimestamp(): Long {
    val offset = messageOffset
    return if (offset != null) offset else 0L
  }

  public fun setHasBeenUpdated(hasBeenUpdated: Boolean) {
    this.hasBeenUpdated = hasBeenUpdated
  }

  /**
   * Short form of toString for logging. The last and pinned messages are summarized rather than
   * printed in full.
   */
  override fun summarizedToString(): String {
    val builder = StringBuilder()
    builder.append(super.summarizedToString()).append("GroupChannel{lastMessage=").append(lastMessage?.summarizedToString())
      .append(", cachedTypingStatus=").append(cachedTypingStatus)
      .append(", cachedReadReceiptStatus=").append(cachedReadReceiptStatus)
      .append(", cachedDeliveryReceipt=").append(cachedDeliveryReceipt)
      .append(", isSuper=").append(isSuper)
      .append(", isPublic=").append(isPublic)
      .append(", isDistinct=").append(isDistinct)
      .append(", isDiscoverable=").append(isDiscoverable)
      .append(", unreadMessageCount=").append(unreadMessageCount)
      .append(", unreadMentionCount=").append(unreadMentionCount)
      .append(", members=").append(getMembers())
      .append(", inviter=").append(inviter)
      .append(", memberCount=").append(memberCount)
      .append(", joinedMemberCount=").append(joinedMemberCount)
      .append(", invitedAt=").append(invitedAt)
      .append(", joinedAt=").append(joinedAt)
      .append(", startTypingLastSentAt=").append(startTypingLastSentAt as Any)
      .append(", endTypingLastSentAt=").append(endTypingLastSentAt as Any)
      .append(", myLastRead=").append(myLastRead)
      .append(", messageOffsetTimestamp=").append(messageOffset)
      .append(", customType='").append(customType)
      .append("', myPushTriggerOption=").append(myPushTriggerOption)
      .append(", myCountPreference=").append(myCountPreference)
      .append(", isHidden=").append(isHidden)
      .append(", hiddenState=").append(hiddenState)
      .append(", isAccessCodeRequired=").append(isAccessCodeRequired)
      .append(", myMemberState=").append(myMemberState)
      .append(", myRole=").append(myRole)
      .append(", myMutedState=").append(myMutedState)
      .append(", isBroadcast=").append(isBroadcast)
      .append(", isExclusive=").append(isExclusive)
      .append(", hasBeenUpdated=").append(hasBeenUpdated)
      .append(", memberCountUpdatedAt=").append(memberCountUpdatedAt)
      .append(", messageSurvivalSeconds=").append(messageSurvivalSeconds)
      .append(", createdBy=").append(createdBy)
      .append(", messageChunk=").append(getMessageChunk())
      .append(", lastPinnedMessage=").append(lastPinnedMessage?.summarizedToString())
      .append(", pinnedMessageIds=").append(pinnedMessageIds)
      .append(", isChatNotification=").append(isChatNotification)
      .append("}, isTemplateLabelEnabled=").append(isTemplateLabelEnabled)
    return builder.toString()
  }

  public fun getMyLastRead(): Long {
    return myLastRead
  }

  public fun setHasBot(hasBot: Boolean) {
    this.hasBot = hasBot
  }

  /**
   * Writes the keys that parse reads, so passing the result back to the constructor, as clone
   * does, rebuilds the state from them. Members are copied inside synchronizedRun, so the array
   * reflects a single state of the map. The synced_range keys are written only when a chunk is
   * visible through getMessageChunk.
   */
  @Synchronized
  override fun toJson(obj: JsonObject): JsonObject {
    val json = super.toJson(obj)
    json.addProperty("channel_type", ChannelType.GROUP.value)
    json.addProperty("is_super", isSuper)
    json.addProperty("is_broadcast", isBroadcast)
    json.addProperty("is_exclusive", isExclusive)
    json.addProperty("is_public", isPublic)
    json.addProperty("is_distinct", isDistinct)
    json.addProperty("is_discoverable", isDiscoverable)
    json.addProperty("is_access_code_required", isAccessCodeRequired)
    json.addProperty("is_chat_notification", isChatNotification)
    json.addProperty("unread_message_count", unreadMessageCount)
    json.addProperty("unread_mention_count", unreadMentionCount)
    json.addProperty("member_count", memberCount)
    json.addProperty("joined_member_count", joinedMemberCount)
    json.addProperty("invited_at", invitedAt)
    json.addProperty("joined_ts", joinedAt)
    json.addProperty("user_last_read", myLastRead)
    json.addProperty("count_preference", myCountPreference.value)
    json.addProperty("is_hidden", isHidden)
    json.addProperty("hidden_state", hiddenState.value)
    json.addProperty("push_trigger_option", myPushTriggerOption.value)
    json.addIfNotNull("custom_type", customType)
    json.add("read_receipt", cachedReadReceiptStatus.toJsonObject())
    // Left out when the map is empty, unlike read_receipt, which is added unconditionally.
    json.addIfNotEmpty("delivery_receipt", cachedDeliveryReceipt)
    memberMap.synchronizedRun {
      val members = JsonArray()
      for (member in it.values) {
        members.add(member.toJson())
      }
      json.add("members", members)
    }
    json.addIfNotNull("last_message", lastMessage?.toJson())
    json.addIfNotNull("inviter", inviter?.toJson())
    json.addProperty("member_state", myMemberState.value)
    json.addProperty("my_role", myRole.value)
    json.addProperty("is_muted", (myMutedState == MutedState.MUTED).toString())
    json.addIfNotNull("ts_message_offset", messageOffset)
    json.addProperty("message_survival_seconds", messageSurvivalSeconds)
    json.addIfNotNull("created_by", createdBy?.toJson())
    json.addIfNotNull("synced_range_oldest", getMessageChunk()?.oldestTs)
    json.addIfNotNull("synced_range_latest", getMessageChunk()?.latestTs)
    json.addIfNotNull("synced_range_prev_done", getMessageChunk()?.prevSyncDone)
    json.addProperty("is_template_label_enabled", isTemplateLabelEnabled)
    json.addProperty("has_ai_bot", hasAiBot)
    json.addProperty("has_bot", hasBot)
    return json
  }

  public fun getMyMemberState(): MemberState {
    return myMemberState
  }

  /**
   * isHidden is derived from the state here, so callers do not set the two separately. Both hidden
   * variants count as hidden.
   */
  public fun setHiddenState(value: HiddenState) {
    isHidden = when (value) {
      HiddenState.UNHIDDEN -> false
      HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE, HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE -> true
    }
    hiddenState = value
  }

  /** Returns the muted state of the current user */
  public fun getMyMutedState(): MutedState {
    return myMutedState
  }

  public fun setInvitedAt(invitedAt: Long) {
    this.invitedAt = invitedAt
  }

  /**
   * The base fields are updated first, then parse reads the group-specific keys from the same
   * object.
   */
  override fun update(obj: JsonObject) {
    super.update(obj)
    parse(obj)
  }

  public fun getMyPushTriggerOption(): PushTriggerOption {
    return myPushTriggerOption
  }

  public fun setJoinedAt(joinedAt: Long) {
    this.joinedAt = joinedAt
  }

  /**
   * When the base class returns false, nothing here changes and false is returned. Otherwise every
   * member's role is recomputed from scratch: members in the list become OPERATOR and all others
   * NONE, so a dropped operator loses the role. Members who are operators then copy their user
   * properties from the matching operator entries.
   */
  @Synchronized
  override fun setOperators(operators: List<User>, updatedAt: Long): Boolean {
    if (!super.setOperators(operators, updatedAt)) {
      return false
    }
    val members = getMembers()
    val operatorIds = operators.map { it.userId }.toSet()
    for (member in members) {
      member.role = if (operatorIds.contains(member.userId)) Role.OPERATOR else Role.NONE
    }
    for (operator in operators) {
      val member = getMember(operator.userId)
      if (member != null) {
        member.updateProperties(operator)
      }
    }
    return true
  }

  /**
   * Returns 0 when no user is signed in or no receipt is recorded for them.
   */
  public fun getMyReadReceiptTs(): Long {
    val currentUser = context.currentUser ?: return 0L
    return cachedReadReceiptStatus[currentUser.userId] ?: 0L
  }

  @Synchronized
  public fun setLastMessage(message: BaseMessage?) {
    lastMessage = message
  }

  public fun getMyRole(): Role {
    return myRole
  }

  /**
   * Rejects thread replies that are not also shown in the channel, and any message that is not
   * strictly newer than the current last message. Example: with the current last message at 1000,
   * a new one at 1000 is rejected and one at 1001 replaces it. Returns whether the last message
   * changed.
   */
  @Synchronized
  public fun updateLastMessage(newMessage: BaseMessage): Boolean {
    if (newMessage.parentMessageId > 0L && !newMessage.isReplyToChannel) {
      Logger.info(
        "prevent setting last message with a thread message id: " + newMessage.messageId + ", message: " +
          newMessage.message + "."
      )
      return false
    }
    val current = lastMessage
    if (current != null && current.createdAt >= newMessage.createdAt) {
      return false
    }
    lastMessage = newMessage
    return true
  }

  /**
   * Can include users whose entries have expired but have not yet been removed by
   * removeExpiredTypingUsers.
   */
  public fun getTypingUsers(): List<User> {
    return cachedTypingStatus.values.map { it.second }
  }

  /**
   * Drops any payload whose updatedAt is at or before memberCountUpdatedAt. joined_member_count is
   * applied whenever present, but the timestamp advances and true is returned only when
   * member_count is present and differs. Example: stored 5 at time 100; data with member_count 6
   * at time 120 returns true and moves the time to 120; the same data again at 130 returns false
   * and leaves the time at 120.
   */
  public fun updateMemberCount(data: JsonObject, updatedAt: Long): Boolean {
    if (memberCountUpdatedAt >= updatedAt) {
      return false
    }
    val joined = data.getIntOrNull("joined_member_count")
    if (joined != null) {
      joinedMemberCount = joined
    }
    val count = data.getIntOrNull("member_count")
    if (count != null && count != memberCount) {
      memberCount = count
      memberCountUpdatedAt = updatedAt
      return true
    }
    return false
  }

  /**
   * Counts joined members, other than the current user and the sender, whose delivery timestamp is
   * before the message's creation time. A member with no receipt counts as time 0. Returns 0 for
   * admin messages, for super channels, when no user is signed in, or when no delivery receipts
   * are cached at all. Example: for a message at 100, member A delivered at 90 and member B at 150
   * gives a count of 1.
   */
  @Synchronized
  public fun getUndeliveredMemberCount(message: BaseMessage): Int {
    if (message is AdminMessage || isSuper || cachedDeliveryReceipt.isEmpty()) {
      return 0
    }
    val currentUser = context.currentUser ?: return 0
    val sender = message.sender
    return getMembers().count { member ->
      currentUser.userId != member.userId &&
        sender?.userId != member.userId &&
        member.memberState == MemberState.JOINED &&
        (cachedDeliveryReceipt[member.userId] ?: 0L) < message.createdAt
    }
  }

  public fun setMyMemberState(state: MemberState) {
    myMemberState = state
  }

  /**
   * Counts the same way as getUndeliveredMemberCount but uses read receipts and has no empty-map
   * shortcut, so with no receipts every other joined member counts. Example: for a message at 100
   * from S, with A read at 120 and B never read, the result is 1 (B).
   */
  @Synchronized
  public fun getUnreadMemberCount(message: BaseMessage): Int {
    if (message is AdminMessage || isSuper) {
      return 0
    }
    val currentUser = context.currentUser ?: return 0
    val sender = message.sender
    return getMembers().count { member ->
      currentUser.userId != member.userId &&
        sender?.userId != member.userId &&
        member.memberState == MemberState.JOINED &&
        (cachedReadReceiptStatus[member.userId] ?: 0L) < message.createdAt
    }
  }

  /**
   * The local option changes only after the server accepts the request.
   */
  public fun setMyPushTriggerOption(pushTriggerOption: PushTriggerOption, handler: ResultCallback?) {
    val request = PushTriggerRequest(url, pushTriggerOption, context.currentUser)
    context.requestQueue.send(request) { response ->
      when (response) {
        is ApiResponse.Success -> {
          myPushTriggerOption = pushTriggerOption
          dispatchCallback(handler) { it.onResult(null) }
        }
        is ApiResponse.Failure -> dispatchCallback(handler) { it.onResult(response.exception) }
      }
    }
  }

  public fun getUnreadMentionCount(): Int {
    return unreadMentionCount
  }

  public fun getUnreadMessageCount(): Int {
    return unreadMessageCount
  }

  public fun setMyRole(role: Role) {
    myRole = role
  }

  /**
   * Inclusive: having read exactly up to ts counts as having read beyond it.
   */
  public fun hasReadBeyond(ts: Long): Boolean {
    Logger.debug("hasReadBeyondTs: $ts, myLastRead: $myLastRead")
    return myLastRead >= ts
  }

  /**
   * Negative counts clamp to 0. The count is forced to 0 when the count preference excludes
   * mentions.
   */
  @Synchronized
  public fun setUnreadMentionCount(count: Int) {
    unreadMentionCount = if (isMentionCountEnabled()) maxOf(count, 0) else 0
  }

  /**
   * Drops typing entries recorded ten or more seconds ago and reports whether any were dropped.
   * Removing while iterating is allowed because ConcurrentHashMap iterators tolerate concurrent
   * changes.
   */
  @Synchronized
  public fun removeExpiredTypingUsers(): Boolean {
    val currentTimeMillis = System.currentTimeMillis()
    var removed = false
    for ((userId, status) in cachedTypingStatus) {
      if (currentTimeMillis - status.first >= TimeUnit.SECONDS.toMillis(10L)) {
        cachedTypingStatus.remove(userId)
        removed = true
      }
    }
    return removed
  }

  /**
   * Forced to 0 when the count preference excludes message counts. On super channels the count is
   * capped at the configured maximum; for example, a cap of 100 turns 250 into 100.
   */
  @Synchronized
  public fun setUnreadMessageCount(count: Int) {
    var newCount = count
    if (isMessageCountEnabled()) {
      if (isSuper) {
        newCount = minOf(context.connectionConfig.maxUnreadCountOnSuperGroup, newCount)
      }
    } else {
      newCount = 0
    }
    unreadMessageCount = newCount
  }

  /**
   * Duplicate ids are removed before sending. On success the response payload is passed to the
   * channel manager's createOrUpdateChannel before the handler gets null.
   */
  public fun invite(userIds: List<String>, handler: ResultCallback?) {
    val request = InviteUsersRequest(url, userIds.distinct())
    context.requestQueue.send(request) { response ->
      when (response) {
        is ApiResponse.Success -> {
          channelManager.createOrUpdateChannel(ChannelType.GROUP, response.value)
          dispatchCallback(handler) { it.onResult(null) }
        }
        is ApiResponse.Failure -> dispatchCallback(handler) { it.onResult(response.exception) }
      }
    }
  }

  /**
   * Nothing is sent when the last start-typing command is younger than the configured
   * typingIndicatorThrottle. Resetting the end timestamp lets the next endTyping go out
   * immediately. Example: with a 1000 ms throttle, startTyping at t and again at t+300 sends once,
   * and endTyping at t+400 is still sent.
   */
  public fun startTyping() {
    if (System.currentTimeMillis() - startTypingLastSentAt.value < context.options.typingIndicatorThrottle) {
      return
    }
    endTypingLastSentAt = Timestamp(0L)
    startTypingLastSentAt = Timestamp(System.currentTimeMillis())
    val command = TypingStartCommand(url, startTypingLastSentAt)
    context.requestQueue.sendCommand(true, command, null)
  }

  /**
   * The handler gets null on success and the exception on failure. No local state changes.
   */
  public fun unbanUser(userId: String, handler: ResultCallback?) {
    val request = UnbanUserRequest(false, url, userId)
    context.requestQueue.send(request) { response ->
      when (response) {
        is ApiResponse.Success -> dispatchCallback(handler) { it.onResult(null) }
        is ApiResponse.Failure -> dispatchCallback(handler) { it.onResult(response.exception) }
      }
    }
  }

  public fun isBroadcast(): Boolean {
    return isBroadcast
  }

  public fun isChatNotification(): Boolean {
    return isChatNotification
  }

  /**
   * isFrozen is cleared locally only after the server confirms.
   */
  public fun unfreeze(handler: ResultCallback?) {
    val request = FreezeChannelRequest(url, false)
    context.requestQueue.send(request) { response ->
      when (response) {
        is ApiResponse.Success -> {
          isFrozen = false
          dispatchCallback(handler) { it.onResult(null) }
        }
        is ApiResponse.Failure -> dispatchCallback(handler) { it.onResult(response.exception) }
      }
    }
  }

  public fun isExclusive(): Boolean {
    return isExclusive
  }

  public fun isHidden(): Boolean {
    return isHidden
  }

  public fun unmuteUser(userId: String, handler: ResultCallback?) {
    val request = UnmuteUserRequest(false, url, userId)
    context.requestQueue.send(request) { response ->
      when (response) {
        is ApiResponse.Success -> dispatchCallback(handler) { it.onResult(null) }
        is ApiResponse.Failure -> dispatchCallback(handler) { it.onResult(response.exception) }
      }
    }
  }

  /**
   * Checks membership by user id against the local map only.
   */
  @Synchronized
  public fun containsMember(userId: String): Boolean {
    return memberMap.synchronizedRun { it.containsKey(userId) }
  }

  /**
   * True for ALL and UNREAD_MENTION_COUNT_ONLY.
   */
  public fun isMentionCountEnabled(): Boolean {
    val preference = myCountPreference
    return preference == CountPreference.ALL || preference == CountPreference.UNREAD_MENTION_COUNT_ONLY
  }

  /**
   * The parameters are copied before the hand-off, so reassigning fields on the caller's object
   * afterwards does not change this request.
   */
  public fun updateChannel(params: ChannelUpdateParams, handler: ChannelResultHandler?) {
    SendbirdChatApi.main.channelManager.updateGroupChannel(url, params.copy()) { channel, e ->
      dispatchCallback(handler) { it.onResult(channel, e) }
    }
  }

  /**
   * True for ALL and UNREAD_MESSAGE_COUNT_ONLY.
   */
  public fun isMessageCountEnabled(): Boolean {
    val preference = myCountPreference
    return preference == CountPreference.ALL || preference == CountPreference.UNREAD_MESSAGE_COUNT_ONLY
  }

  /**
   * Keeps the larger timestamp. An older or equal ts is ignored.
   */
  @Synchronized
  public fun updateDeliveryReceipt(userId: String, ts: Long) {
    val current = cachedDeliveryReceipt[userId]
    if (current == null || current < ts) {
      cachedDeliveryReceipt[userId] = ts
    }
  }

  public fun isPublic(): Boolean {
    return isPublic
  }

  /**
   * Recounts from the map and overwrites whatever joined_member_count the server last sent.
   */
  @Synchronized
  public fun updateJoinedMemberCount() {
    memberMap.synchronizedRun {
      joinedMemberCount = memberMap.values.count { member -> member.memberState == MemberState.JOINED }
    }
  }

  public fun isSuper(): Boolean {
    return isSuper
  }

  /**
   * Works only when local caching is on and this channel supports message caching; a null chunk is
   * refused. With no stored chunk, the given chunk is stored as is. Otherwise the result comes
   * from the stored chunk's merge.
   */
  @Synchronized
  public fun addMessageChunk(chunk: MessageChunk?): Boolean {
    Logger.info(
      "useLocalCaching: " + context.useLocalCaching + ", isMessageCacheSupported: " + isMessageCacheSupported +
        ", chunk : " + chunk
    )
    if (context.useLocalCaching && isMessageCacheSupported) {
      if (chunk == null) {
        return false
      }
      if (getMessageChunk() == null) {
        messageChunk = chunk
        return true
      }
      val current = getMessageChunk()
      return current != null && current.merge(chunk)
    }
    return false
  }

  public fun isTemplateLabelEnabled(): Boolean {
    return isTemplateLabelEnabled
  }

  /**
   * Splits the input around the stored range. Chunks that reach past its latest end are tried in
   * ascending latestTs, and chunks that reach before its oldest end in descending oldestTs, so
   * each side starts with the chunk nearest the stored range. Example: stored 100..200 with A
   * 210..300, B 50..90 and C 10..40 tries A, then B, then C. With nothing stored, the defaults
   * Long.MAX_VALUE and 0 put every chunk in both lists. Returns true if any add succeeded.
   */
  public fun addMessageChunks(chunkList: List<MessageChunk>): Boolean {
    Logger.info(
      "useLocalCaching: " + context.useLocalCaching + ", isMessageCacheSupported: " + isMessageCacheSupported +
        ", chunkList : " + chunkList
    )
    if (context.useLocalCaching && isMessageCacheSupported) {
      val oldest = getMessageChunk()?.oldestTs ?: Long.MAX_VALUE
      val latest = getMessageChunk()?.latestTs ?: 0L
      val olderChunks = chunkList.filter { it.oldestTs < oldest }.sortedByDescending { it.oldestTs }
      val newerChunks = chunkList.filter { it.latestTs > latest }.sortedBy { it.latestTs }
      // newer chunks are tried first, then older ones
      val newerAdded = newerChunks.count { addMessageChunk(it) } > 0
      val olderAdded = olderChunks.count { addMessageChunk(it) } > 0
      return newerAdded || olderAdded
    }
    return false
  }

  /**
   * The current user's own muted state changes only when the event concerns them. The member entry
   * takes restriction info only from a BannedUser; other users pass null.
   */
  @Synchronized
  public fun updateMutedState(user: User, isMuted: Boolean) {
    val currentUser = context.currentUser
    if (currentUser != null && currentUser.userId == user.userId) {
      myMutedState = if (isMuted) MutedState.MUTED else MutedState.UNMUTED
    }
    val member = getMembers().firstOrNull { it.userId == user.userId }
    if (member != null) {
      if (user is BannedUser) {
        member.setMutedState(isMuted, user.restrictionInfo)
      } else {
        member.setMutedState(isMuted, null)
      }
    }
  }

  @JvmOverloads
  public fun leave(shouldRemoveOperatorStatus: Boolean = false, handler: ResultCallback?) {
    val request = LeaveChannelRequest(url, shouldRemoveOperatorStatus, context.currentUser)
    context.requestQueue.send(request) { response ->
      when (response) {
        is ApiResponse.Success -> dispatchCallback(handler) { it.onResult(null) }
        is ApiResponse.Failure -> dispatchCallback(handler) { it.onResult(response.exception) }
      }
    }
  }

  /**
   * Accepts only a strictly newer timestamp and returns whether it did. For the current user it
   * also raises myLastRead, which this method never lowers. Example: with 50 stored, ts 50 returns
   * false and ts 60 stores 60.
   */
  @Synchronized
  public fun updateReadReceipt(userId: String, ts: Long): Boolean {
    val current = cachedReadReceiptStatus[userId]
    if (current != null && current >= ts) {
      return false
    }
    if (context.currentUser?.userId == userId) {
      myLastRead = maxOf(myLastRead, ts)
    }
    cachedReadReceiptStatus[userId] = ts
    return true
  }

  /**
   * Starting refreshes the user's timestamp and returns true. Stopping returns false if the user
   * was not marked as typing.
   */
  @Synchronized
  public fun updateTypingUser(user: User, isTyping: Boolean): Boolean {
    var updated = true
    if (isTyping) {
      cachedTypingStatus[user.userId] = System.currentTimeMillis() to user
    } else if (cachedTypingStatus.remove(user.userId) == null) {
      updated = false
    }
    return updated
  }

  /**
   * Replaces any existing entry for the same user, and a member who was already JOINED stays
   * JOINED even if the new object says otherwise. memberCount is then set to the map size, which
   * replaces the decrement made by removeMember. The given ts seeds the read and delivery
   * receipts, and each takes effect only if it is newer than what is stored.
   */
  @Synchronized
  public fun addMember(member: Member, ts: Long) {
    memberMap.synchronizedRun {
      val previous = removeMember(member)
      if (previous != null && previous.memberState == MemberState.JOINED) {
        // a member that was already joined keeps the joined state
        member.memberState = MemberState.JOINED
      }
      memberMap[member.userId] = member
      memberCount = memberMap.size
      updateReadReceipt(member.userId, ts)
      updateDeliveryReceipt(member.userId, ts)
    }
  }

  /**
   * Passes the duration and the optional description through to the request. The handler gets null
   * on success.
   */
  public fun banUser(userId: String, description: String?, seconds: Int, handler: ResultCallback?) {
    val request = BanUserRequest(false, url, userId, description, seconds)
    context.requestQueue.send(request) { response ->
      when (response) {
        is ApiResponse.Success -> dispatchCallback(handler) { it.onResult(null) }
        is ApiResponse.Failure -> dispatchCallback(handler) { it.onResult(response.exception) }
      }
    }
  }

  private fun muteUser(userId: String, description: String?, seconds: Int?, handler: ResultCallback?) {
    val request = MuteUserRequest(false, url, userId, description, seconds)
    context.requestQueue.send(request) { response ->
      when (response) {
        is ApiResponse.Success -> dispatchCallback(handler) { it.onResult(null) }
        is ApiResponse.Failure -> dispatchCallback(handler) { it.onResult(response.exception) }
      }
    }
  }

  /**
   * Mutes with no description and no duration, leaving both null in the request.
   */
  public fun muteUser(userId: String, handler: ResultCallback?) {
    muteUser(userId, null, null, handler)
  }

  /**
   * Compares this channel with another channel given by its creation time, last message and name.
   * Any order not listed, including null, gives 0. Any direction other than ASC negates the
   * ascending result.
   */
  public fun compareWith(
    otherCreatedAt: Long,
    otherLastMessage: BaseMessage?,
    otherName: String,
    order: GroupChannelListOrder?,
    sortOrder: SortDirection,
  ): Int {
    when (order) {
      GroupChannelListOrder.CHRONOLOGICAL -> {
        val result = createdAt.compareTo(otherCreatedAt)
        return if (sortOrder != SortDirection.ASC) result * -1 else result
      }
      // When only one side has a last message, DESC puts that channel first and ASC puts it last.
      // Example in DESC: this channel has no message and the other has one, so the result is 1 and
      // this channel sorts after.
      GroupChannelListOrder.LATEST_LAST_MESSAGE -> {
        val myLastMessage = lastMessage
        val myTs: Long
        val otherTs: Long
        if (myLastMessage != null && otherLastMessage != null) {
          myTs = myLastMessage.createdAt
          otherTs = otherLastMessage.createdAt
        } else {
          if (myLastMessage == null && otherLastMessage != null) {
            return if (sortOrder != SortDirection.ASC) 1 else -1
          }
          if (myLastMessage != null) {
            return if (sortOrder == SortDirection.ASC) 1 else -1
          }
          // neither channel has a last message: fall back to the creation time
          myTs = createdAt
          otherTs = otherCreatedAt
        }
        val result = myTs.compareTo(otherTs)
        return if (sortOrder != SortDirection.ASC) result * -1 else result
      }
      // Ties on name fall back to creation time in the same direction. String.compareTo makes the
      // name comparison case-sensitive.
      GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> {
        val result = name.compareTo(otherName)
        if (result == 0) {
          return compareWith(otherCreatedAt, otherLastMessage, otherName, GroupChannelListOrder.CHRONOLOGICAL, sortOrder)
        }
        return if (sortOrder != SortDirection.ASC) result * -1 else result
      }
      else -> return 0
    }
  }

  /**
   * Builds the query from a copy of the parameters.
   */
  public fun createQuery(params: ChannelQueryParams): ChannelQuery {
    return createChannelQuery(url, params.copy())
  }

  /**
   * When members is present, the map is rebuilt from it; when it is absent, the old members stay.
   * member_count defaults to the map size and joined_member_count to 0, so a payload without the
   * latter resets it.
   */
  @Synchronized
  public fun updateMembers(obj: JsonObject): Unit = memberMap.synchronizedRun {
    val members = obj.getJsonArrayOrNull("members")
    if (members != null) {
      memberMap.clear()
      for (element in members) {
        val member = Member(context, element.asJsonObject)
        memberMap[member.userId] = member
      }
    }
    memberCount = obj.getInt("member_count", memberMap.size)
    joinedMemberCount = obj.getInt("joined_member_count", 0)
  }

  /**
   * Mirror of startTyping with the two timestamps swapped.
   */
  public fun endTyping() {
    if (System.currentTimeMillis() - endTypingLastSentAt.value < context.options.typingIndicatorThrottle) {
      return
    }
    startTypingLastSentAt = Timestamp(0L)
    endTypingLastSentAt = Timestamp(System.currentTimeMillis())
    val command = TypingEndCommand(url, endTypingLastSentAt)
    context.requestQueue.sendCommand(true, command, null)
  }

  /**
   * Stores ts_message_offset when it differs from the current one. A first offset is only stored.
   * A change to an existing offset also adjusts the cached chunk and submits work through
   * Dispatcher.submitOnNewSingleThread: that work upserts the channel if the chunk changed,
   * persists the offset and fires onMessageOffsetUpdated. The future returned for that work lets
   * callers wait on it; every other path returns ImmediateFuture.of().
   */
  public fun parseMessageOffset(element: JsonElement): Future<*> {
    val obj = element.asJsonObjectOrNull()
    if (obj != null) {
      val newOffset = obj.getLongOrNull("ts_message_offset")
      if (newOffset != null) {
        val current = messageOffset
        if (current == null || newOffset != current) {
          Logger.debug("parseMessageOffset. current: $messageOffset, new: $newOffset")
          // Checked before the assignment, because messageOffset is non-null afterwards.
          val hadOffset = messageOffset != null
          messageOffset = newOffset
          if (hadOffset) {
            val chunkUpdated = refreshMessageChunk()
            Logger.debug("message chunk updated: $chunkUpdated")
            return Dispatcher.submitOnNewSingleThread("gc_pmo") {
              if (chunkUpdated) {
                channelManager.upsertChannel(this@GroupChannel)
              }
              channelManager.channelDataSource.updateMessageOffset(url, getMessageOffsetTimestamp())
              channelManager.broadcastInternal { onMessageOffsetUpdated(this@GroupChannel) }
            }
          }
        }
        return ImmediateFuture.of()
      }
    }
    return ImmediateFuture.of()
  }

  /**
   * isFrozen is set locally only after the server confirms.
   */
  public fun freeze(handler: ResultCallback?) {
    val request = FreezeChannelRequest(url, true)
    context.requestQueue.send(request) { response ->
      when (response) {
        is ApiResponse.Success -> {
          isFrozen = true
          dispatchCallback(handler) { it.onResult(null) }
        }
        is ApiResponse.Failure -> dispatchCallback(handler) { it.onResult(response.exception) }
      }
    }
  }

  /**
   * Reloads this channel through the channel manager's blocking fetch on its executor and reports
   * only success or failure. An empty url fails at once with InvalidArgumentsException. If
   * submitSafely returns null, the handler gets a SendbirdException with code 800220 instead.
   */
  public fun refresh(handler: ResultCallback?) {
    val manager = channelManager
    val channelType = ChannelType.GROUP
    val channelUrl = url
    if (channelUrl.length == 0) {
      val e = InvalidArgumentsException("channelUrl shouldn't be empty.")
      Logger.warning(e.message)
      dispatchCallback(handler) { it.onResult(e) }
    } else if (manager.executor.submitSafely(Callable {
        try {
          manager.getChannelBlocking(channelType, false, channelUrl, false)
          dispatchCallback(handler) { it.onResult(null) }
        } catch (e: SendbirdException) {
          dispatchCallback(handler) { it.onResult(e) }
        }
      }) == null
    ) {
      val e = SendbirdException("Couldn't handle getChannel() in worker.", 800220)
      dispatchCallback(handler) { it.onResult(e) }
    }
  }

  public override fun toString(): String {
    return super.toString() + "GroupChannel{lastMessage=" + lastMessage + ", cachedTypingStatus=" + cachedTypingStatus +
      ", cachedReadReceiptStatus=" + cachedReadReceiptStatus + ", cachedDeliveryReceipt=" + cachedDeliveryReceipt +
      ", isSuper=" + isSuper + ", isPublic=" + isPublic + ", isDistinct=" + isDistinct + ", isDiscoverable=" +
      isDiscoverable + ", unreadMessageCount=" + unreadMessageCount + ", unreadMentionCount=" + unreadMentionCount +
      ", members=" + getMembers() + ", inviter=" + inviter + ", memberCount=" + memberCount + ", joinedMemberCount=" +
      joinedMemberCount + ", invitedAt=" + invitedAt + ", joinedAt=" + joinedAt + ", startTypingLastSentAt=" +
      startTypingLastSentAt + ", endTypingLastSentAt=" + endTypingLastSentAt + ", myLastRead=" + myLastRead +
      ", messageOffsetTimestamp=" + messageOffset + ", customType='" + customType + "', myPushTriggerOption=" +
      myPushTriggerOption + ", myCountPreference=" + myCountPreference + ", isHidden=" + isHidden + ", hiddenState=" +
      hiddenState + ", isAccessCodeRequired=" + isAccessCodeRequired + ", myMemberState=" + myMemberState +
      ", myRole=" + myRole + ", myMutedState=" + myMutedState + ", isBroadcast=" + isBroadcast + ", isExclusive=" +
      isExclusive + ", hasBeenUpdated=" + hasBeenUpdated + ", memberCountUpdatedAt=" + memberCountUpdatedAt +
      ", messageSurvivalSeconds=" + messageSurvivalSeconds + ", createdBy=" + createdBy + ", messageChunk=" +
      getMessageChunk() + ", lastPinnedMessage=" + lastPinnedMessage + ", pinnedMessageIds=" + pinnedMessageIds +
      ", isChatNotification=" + isChatNotification + ", isTemplateLabelEnabled=" + isTemplateLabelEnabled + "}"
  }

  /**
   * Returns the removed member, or null when the user was absent; in that case memberCount is
   * unchanged.
   */
  @Synchronized
  public fun removeMember(user: User): Member? {
    return memberMap.synchronizedRun {
      val member = memberMap.remove(user.userId)
      if (member != null) {
        memberCount = getMemberCount() - 1
      }
      member
    }
  }

  public fun getCustomType(): String? {
    return customType
  }

  public fun getHasAiBot(): Boolean {
    return hasAiBot
  }

  public fun getHasBeenUpdated(): Boolean {
    return hasBeenUpdated
  }

  public fun getHasBot(): Boolean {
    return hasBot
  }

  /**
   * With no argument it clears the chunk. refreshMessageChunk calls it that way when the offset
   * passes the whole range.
   */
  @Synchronized
  public fun resetMessageChunk(chunk: MessageChunk? = null) {
    Logger.debug("resetMessageChunk to $chunk")
    messageChunk = chunk
  }

  /**
   * Fits the cached range to the message offset. An offset past latestTs clears the chunk. An
   * offset inside the range raises oldestTs to the offset and marks the previous sync done. An
   * offset before oldestTs while prevSyncDone is set clears that flag. Example with chunk
   * 100..500: offset 600 resets it, offset 300 gives 300..500 marked done, and offset 50 with done
   * set clears done. Returns whether anything changed.
   */
  private fun refreshMessageChunk(): Boolean {
    Logger.debug("refreshing chunk: " + getMessageChunk() + ", messageOffsetTimestamp: " + getMessageOffsetTimestamp())
    val chunk = getMessageChunk() ?: return false
    if (getMessageOffsetTimestamp() > chunk.latestTs) {
      resetMessageChunk()
      return true
    }
    if (getMessageOffsetTimestamp() > chunk.oldestTs) {
      Logger.info("marking prevSyncDone")
      chunk.oldestTs = getMessageOffsetTimestamp()
      chunk.prevSyncDone = true
      return true
    }
    if (getMessageOffsetTimestamp() < chunk.oldestTs && chunk.prevSyncDone) {
      chunk.prevSyncDone = false
      return true
    }
    return false
  }

  /**
   * Applies a channel JSON object field by field. Several optional keys keep the old value when
   * absent: unread mentions, invitedAt, joinedAt and customType. Many others reset: booleans to
   * their defaults, the unread message count to 0, push option, count preference, role and member
   * state through their from defaults, and the last message, inviter and creator to null.
   */
  @Synchronized
  private fun parse(obj: JsonObject) {
    isSuper = obj.getBoolean("is_super", false)
    isBroadcast = obj.getBoolean("is_broadcast", false)
    isExclusive = obj.getBoolean("is_exclusive", false)
    isPublic = obj.getBoolean("is_public", false)
    isDistinct = obj.getBoolean("is_distinct", false)
    // Without an is_discoverable key, the channel is discoverable exactly when it is public.
    isDiscoverable = obj.getBoolean("is_discoverable", isPublic)
    isAccessCodeRequired = obj.getBoolean("is_access_code_required", false)
    isChatNotification = obj.getBoolean("is_chat_notification", false)
    setUnreadMessageCount(obj.getInt("unread_message_count", 0))
    val unreadMentionCount = obj.getIntOrNull("unread_mention_count")
    if (unreadMentionCount != null) {
      setUnreadMentionCount(unreadMentionCount)
    }
    val readReceipt = obj.getJsonObjectOrNull("read_receipt")
    if (readReceipt != null) {
      // For each receipt kind, values only grow, then retainAll drops users the payload no longer
      // lists. Example: stored {a:10, b:20} and payload {a:5, c:30} leave {a:10, c:30}.
      val receipts = readReceipt.toLongMap()
      if (receipts != null) {
        for ((userId, ts) in receipts) {
          updateReadReceipt(userId, ts)
        }
        cachedReadReceiptStatus.keys.retainAll(receipts.keys)
      }
    }
    val deliveryReceipt = obj.getJsonObjectOrNull("delivery_receipt")
    if (deliveryReceipt != null) {
      val receipts = deliveryReceipt.toLongMap()
      if (receipts != null) {
        for ((userId, ts) in receipts) {
          updateDeliveryReceipt(userId, ts)
        }
        cachedDeliveryReceipt.keys.retainAll(receipts.keys)
      }
    }
    updateMembers(obj)
    val invitedAt = obj.getLongOrNull("invited_at")
    if (invitedAt != null) {
      this.invitedAt = invitedAt
    }
    val joinedAt = obj.getLongOrNull("joined_ts")
    if (joinedAt != null) {
      this.joinedAt = joinedAt
    }
    val lastMessageJson = obj.getJsonObjectOrNull("last_message")
    lastMessage = if (lastMessageJson != null) {
      // The last message is rebuilt with this channel's url and type.
      MessageFactory.create(context, channelManager, lastMessageJson, url, channelType)
    } else {
      null
    }
    val inviterJson = obj.getJsonObjectOrNull("inviter")
    inviter = if (inviterJson != null) User(context, inviterJson) else null
    val customType = obj.getStringOrNull("custom_type")
    if (customType != null) {
      this.customType = customType
    }
    myPushTriggerOption = PushTriggerOption.from(obj.getStringOrNull("push_trigger_option"))
    myCountPreference = CountPreference.from(obj.getStringOrNull("count_preference"))
    val hidden = obj.getBooleanOrNull("is_hidden")
    if (hidden != null) {
      isHidden = hidden
    }
    // Runs after is_hidden was applied and recomputes isHidden from hidden_state, so hidden_state
    // decides the result.
    setHiddenState(HiddenState.from(obj.getStringOrNull("hidden_state")))
    myMemberState = MemberState.from(obj.getStringOrNull("member_state"))
    myRole = Role.from(obj.getStringOrNull("my_role"))
    // A missing is_muted key reads as unmuted.
    myMutedState = if (obj.getBoolean("is_muted", false)) MutedState.MUTED else MutedState.UNMUTED
    val userLastRead = obj.getLongOrNull("user_last_read")
    // When present, keeps the larger of the stored and received values; when user_last_read is
    // missing, it resets to 0.
    myLastRead = if (userLastRead != null) maxOf(myLastRead, userLastRead) else 0L
    messageSurvivalSeconds = obj.getInt("message_survival_seconds", -1)
    val createdByJson = obj.getJsonObjectOrNull("created_by")
    createdBy = if (createdByJson != null) User(context, createdByJson) else null
    // The returned future is not waited on here. The offset is stored before the synced range
    // below is added.
    parseMessageOffset(obj)
    val oldest = obj.getLong("synced_range_oldest", 0L)
    val latest = obj.getLong("synced_range_latest", 0L)
    val prevSyncDone = obj.getBoolean("synced_range_prev_done", false)
    // A range is added only when both ends are positive, and addMessageChunk still ignores it
    // unless local caching and cache support are on.
    if (oldest > 0L && latest > 0L) {
      addMessageChunk(MessageChunk(oldest, latest, prevSyncDone))
    }
    isTemplateLabelEnabled = obj.getBoolean("is_template_label_enabled", true)
    hasAiBot = obj.getBoolean("has_ai_bot", false)
    hasBot = obj.getBoolean("has_bot", false)
    val latestMessageJson = obj.getJsonObjectOrNull("latest_message")
    if (latestMessageJson != null) {
      latestMessage = LastMessageRef(
        latestMessageJson.getLong("message_id", -1L),
        latestMessageJson.getLong("created_at", -1L),
      )
    }
  }

  /**
   * Wire values for the push setting. from matches them without regard to case.
   */
  public enum class PushTriggerOption(public val value: String) {
    ALL("all"),

    OFF("off"),

    MENTION_ONLY("mention_only"),

    DEFAULT("default");

    public companion object {
      /**
       * Null or unmatched text maps to DEFAULT.
       */
      public fun from(value: String?): PushTriggerOption {
        val option = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
        return option ?: DEFAULT
      }
    }
  }

  public companion object {
    /**
     * Round trip through toJson and the constructor. The copy shares the context and managers but
     * gets its own maps and members, rebuilt from the JSON.
     */
    @JvmStatic
    public fun clone(channel: GroupChannel): GroupChannel {
      return GroupChannel(channel.context, channel.channelManager, channel.messageManager, channel.toJson())
    }

    /**
     * Null channels sort after non-null ones, and two nulls or two equal channels compare as 0.
     * Otherwise compareWith decides from channel2's creation time, last message and name.
     */
    public fun compare(
      channel1: GroupChannel?,
      channel2: GroupChannel?,
      order: GroupChannelListOrder?,
      sortOrder: SortDirection,
    ): Int {
      if (channel1 != null && channel1 == channel2) {
        return 0
      }
      if (channel1 == null) {
        return if (channel2 != null) 1 else 0
      }
      if (channel2 == null) {
        return -1
      }
      return channel1.compareWith(channel2.createdAt, channel2.getLastMessage(), channel2.name, order, sortOrder)
    }

    /**
     * A File cover image (Either.Right) is sent as a multipart request; otherwise a JSON request
     * carries the left value, or null when no cover is set. On success the response goes through
     * createOrUpdateChannel, and the resulting GroupChannel is handed to the handler.
     */
    @JvmStatic
    public fun createChannel(params: CreateChannelParams, handler: ChannelResultHandler?) {
      val channelManager = SendbirdChatApi.main.channelManager
      val paramsCopy = params.copy()
      val coverImage: Either<String, File>? = paramsCopy.coverImage
      val request: ApiRequest
      if (coverImage is Either.Right) {
        request = CreateChannelMultipartRequest(paramsCopy, coverImage.value, channelManager.context.currentUser)
      } else {
        request = CreateChannelJsonRequest(paramsCopy, coverImage?.left, channelManager.context.currentUser)
      }
      channelManager.requestQueue.send(request) { response ->
        when (response) {
          is ApiResponse.Success -> {
            val channel = channelManager.createOrUpdateChannel(ChannelType.GROUP, response.value) as GroupChannel
            dispatchCallback(handler) { it.onResult(channel, null) }
          }
          is ApiResponse.Failure -> dispatchCallback(handler) { it.onResult(null, response.exception) }
        }
      }
    }

    /**
     * Builds the query from a copy of the parameters, using the main instance's context.
     */
    public fun createChannelQuery(channelUrl: String, params: ChannelQueryParams): ChannelQuery {
      return ChannelQuery(SendbirdChatApi.main.context, channelUrl, params.copy())
    }

    /**
     * Builds the list query from a copy of the parameters, using the main instance's context and
     * channel manager.
     */
    @JvmStatic
    public fun createChannelListQuery(params: GroupChannelListParams): ChannelListQuery {
      return ChannelListQuery(SendbirdChatApi.main.context, SendbirdChatApi.main.channelManager, params.copy())
    }

    /**
     * Same flow as refresh, but hands the fetched channel, cast to GroupChannel, to the handler.
     */
    @JvmStatic
    public fun getChannel(channelUrl: String, handler: ChannelResultHandler?) {
      val channelManager = SendbirdChatApi.main.channelManager
      val channelType = ChannelType.GROUP
      if (channelUrl.length == 0) {
        val e = InvalidArgumentsException("channelUrl shouldn't be empty.")
        Logger.warning(e.message)
        dispatchCallback(handler) { it.onResult(null, e) }
      } else if (channelManager.executor.submitSafely(Callable {
          try {
            val channel = channelManager.getChannelBlocking(channelType, false, channelUrl, true) as GroupChannel
            dispatchCallback(handler) { it.onResult(channel, null) }
          } catch (e: SendbirdException) {
            dispatchCallback(handler) { it.onResult(null, e) }
          }
        }) == null
      ) {
        val e = SendbirdException("Couldn't handle getChannel() in worker.", 800220)
        dispatchCallback(handler) { it.onResult(null, e) }
      }
    }
  }
}
