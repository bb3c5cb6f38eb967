/*
 * Children sit in a TreeMap, so a walk visits them in char code order. collectWords gathers the
 * subtree depth first, placing a node's own word before its children's words.
 */
package dictionary;

import com.nortetec.arabic.keyboard.KeyboardMainFolder.ArabicMainKeyboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** One character step of the dictionary trie; word is set where a dictionary word ends. */
public class TrieNode {

    public final Map<Character, TrieNode> children = new TreeMap<>();
    public String word;

    /** The words at and below this node, the service's commonWords first, the rest alphabetical. */
    public List<String> collectWords() {
        List<String> words = new ArrayList<>();
        collect(words);
        // Collections.sort is stable, and the key is false for a common word, so common words move
        // to the front and each group keeps its char order. For example, [ab, b, ba] with
        // commonWords {ba} becomes [ba, ab, b].
        Collections.sort(words, (a, b) -> Boolean.compare(!ArabicMainKeyboard.commonWords.contains(a),
                !ArabicMainKeyboard.commonWords.contains(b)));
        return words;
    }

    private void collect(List<String> words) {
        // A node that ends one word can still have children, so "ab" is added before "abc".
        if (word != null) {
            words.add(word);
        }
        for (TrieNode child : children.values()) {
            child.collect(words);
        }
    }
}
