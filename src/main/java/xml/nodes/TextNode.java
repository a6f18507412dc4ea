/*
 * Represents a text node in a node tree: it keeps its text, which is passed through Sparta.intern
 * on construction, and sends visitors to visitText.
 */
package xml.nodes;

import com.hp.hpl.sparta.Sparta;

public class TextNode extends Node {
    
    
    public TextNode(String text) {
        this.text = Sparta.intern(text);
    }

    /**
     * The field is final and public, so the text cannot change after construction; getText and
     * toString both return it.
     */
    final public String text;

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitText(this);
    }

    @Override
    public boolean isElement() {
        // Always false, so code that branches on isElement treats this node as text.
        return false;
    }
    
    
    
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
    
    
}
