/*
 * Builds a trie keyed by the ints an IndexMapper returns for successive positions, with each
 * node's children held in a SparseArray. insert walks or creates one child per position and stores
 * the mapper on the final node.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public final SparseArray<TrieNode> children;
    public IndexMapper value;

    public TrieNode(int initialChildrenCount){
        children = new SparseArray<>(initialChildrenCount);
    }

    public final void insert(IndexMapper indexMapper, int index, int lastIndex){
        SparseArray<TrieNode> currentChildren = children;
        TrieNode trieNode = currentChildren == null ? null : currentChildren.get(indexMapper.keyAt(index));
        if(trieNode == null){
            trieNode = new TrieNode(1);
            currentChildren.put(indexMapper.keyAt(index), trieNode);
        }
        // For example, with index 0 and lastIndex 2, nodes for the keys at positions 0, 1 and 2
        // are reused or created, and the mapper is stored on the third node. A later insert ending
        // at the same node replaces the stored mapper.
        if(lastIndex > index){
            trieNode.insert(indexMapper, index + 1, lastIndex);
        } else {
            trieNode.value = indexMapper;
        }
    }
}
