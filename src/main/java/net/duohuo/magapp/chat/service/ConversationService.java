package net.duohuo.magapp.chat.service;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the open conversations by id, in the order they were opened. */
public class ConversationService {
    private final MagappChatCore core;
    private final Map<String, MagappChatConversation> conversations = new LinkedHashMap<>();

    public ConversationService(MagappChatCore core) {
        this.core = core;
    }

    /** Returns the conversation with this id, creating it first; type 1 is a user, 2 a group. */
    public synchronized MagappChatConversation createConversatinIfNotExist(String id, int type) {
        MagappChatConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new MagappChatConversation(core, id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized List<MagappChatConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public synchronized void deleteAllConversation() {
        conversations.clear();
    }
}
