/*
 * Protocol-buffer lite message holding a repeated list of SettingsItem entries. dynamicMethod
 * answers the runtime's numbered requests for initialization state, schema info, a new instance, a
 * builder or the shared default instance. parseFrom parses bytes against the default instance and
 * then rejects uninitialized results. mergeField appends one item per tag-10 record, copying the
 * list to a mutable one first. The static block creates the default instance and registers it.
 */
package app.ads3;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;

public final class SettingsList extends GeneratedMessageLite<SettingsList, SettingsListBuilder> implements Message {
   private int bitField;
   private ProtobufList<SettingsItem> items = (ProtobufList<SettingsItem>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
   private static final SettingsList DEFAULT_INSTANCE;

   @Override
   public final Object dynamicMethod(int method, Object arg) {
      RawMessageInfo info;
      switch(method) {
      case 1:
         // Reports the message as initialized by returning byte 1, whatever its contents.
         arg = (byte) 1;
         break;
      case 3:
         Object[] objects = new Object[]{"", "", SettingsItem.class};
         SettingsList defaultInstance = DEFAULT_INSTANCE;
         info = new RawMessageInfo(defaultInstance, "", objects);
         arg = info;
         break;
      case 4:
         arg = new SettingsList();
         break;
      case 5:
         arg = new SettingsListBuilder(null);
         break;
      case 6:
         arg = DEFAULT_INSTANCE;
         break;
      // Any other request code, such as 2 or 7, yields null.
      default:
         arg = null;
      }

      return arg;
   }

   public static SettingsList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SettingsList parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      // Parsing is partial, so missing required data is not rejected here; the next call throws
      // InvalidProtocolBufferException if the result is not initialized.
      GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, data, data.length, registry);
      GeneratedMessageLite.checkMessageInitialized(message);
      return (SettingsList) message;
   }

   // Field 1 (tag 10, length-delimited) holds the items.
   @Override
   public final boolean mergeField(int tag, CodedInputStream input) throws IOException {
      // Returning false tells the caller this tag was not handled by this message.
      if (tag != 10) {
         return false;
      }
      // A frozen list, such as the shared empty list, is replaced by a mutable copy with ten spare
      // slots; with 3 items the copy gets capacity 13.
      if (!((ProtoFrozen) this.items).isMutable) {
         this.items = this.items.mutableCopyWithCapacity(this.items.size() + 10);
      }
      this.items.add(GeneratedMessageLite.readMessage(input, SettingsItem.class));
      return true;
   }

   /**
    * Returns the stored list itself, so callers see items merged later.
    */
   public final List<SettingsItem> getItemsList() {
      return this.items;
   }

   public final int getItemsCount() {
      return this.items.size();
   }

   public final int getBitField() {
      return this.bitField;
   }

   static {
      SettingsList defaultInstance = new SettingsList();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SettingsList.class, defaultInstance);
   }
}
