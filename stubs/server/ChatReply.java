// Part of the backend stand-in (BackendServer): the chat service behind /api/chat/stream, which builds a reply from the user's message and cuts it into the pieces it streams.
package server;

import java.util.ArrayList;
import java.util.List;

public class ChatReply {

    /**
     * Says back what was written, how long it is and which turn of the conversation it is, and
     * adds the word list's translation when that differs from the message.
     */
    public static String build(String text, int turn, WordList words) {
        String message = text.trim();
        int count = message.isEmpty() ? 0 : message.split("\\s+").length;
        StringBuilder reply = new StringBuilder("You said \"").append(message).append("\" (")
                .append(count).append(count == 1 ? " word" : " words").append(", message ")
                .append(turn).append(" of this conversation).");
        String translated = words.translate(message);
        if (!translated.equals(message)) reply.append(" In other words: ").append(translated).append('.');
        return reply.toString();
    }

    /**
     * Pieces of two words each (with the space after them), which joined give the reply back.
     */
    public static List<String> pieces(String reply) {
        List<String> pieces = new ArrayList<>();
        int start = 0, spaces = 0;
        for (int i = 0; i < reply.length(); i++) {
            if (reply.charAt(i) == ' ' && ++spaces % 2 == 0) {
                pieces.add(reply.substring(start, i + 1));
                start = i + 1;
            }
        }
        if (start < reply.length()) pieces.add(reply.substring(start));
        return pieces;
    }
}
