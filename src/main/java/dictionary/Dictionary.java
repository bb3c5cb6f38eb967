/*
 * Reads the stream as UTF-8, one line at a time, and walks or creates one node per character under
 * root, storing the whole word on the last node. Blank lines are skipped. A repeated word lands on
 * the same end node and changes nothing. Closing the reader also closes the given stream, and a
 * read error becomes an unchecked IllegalStateException.
 */
package dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The prediction trie, built from a word list with one word a line, stored in lower case. */
public class Dictionary {

    public static Dictionary instance;
    public final TrieNode root = new TrieNode();

    public Dictionary(InputStream in) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // For example, the line " Salam " is stored as "salam", so only a lower-case
                // prefix walks to it.
                String word = line.trim().toLowerCase();
                if (word.isEmpty()) {
                    continue;
                }
                TrieNode node = root;
                for (char c : word.toCharArray()) {
                    TrieNode next = node.children.get(c);
                    if (next == null) {
                        next = new TrieNode();
                        node.children.put(c, next);
                    }
                    node = next;
                }
                node.word = word;
            }
        } catch (IOException e) {
            throw new IllegalStateException("dictionary unreadable", e);
        }
    }
}
