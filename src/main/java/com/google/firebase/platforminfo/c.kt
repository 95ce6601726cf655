/*
 * Puts several unrelated callbacks behind one class that has a kind tag and a single untyped value
 * field, which each method casts to the type it needs. What a method can do therefore depends on
 * which constructor filled value. A DefaultJDOMFactory drives the recursive DOM-to-JDOM copy, a
 * list of trim-path contents feeds addItem and applyTransforms, an asset-pack storage object feeds
 * onSuccess, and an InMobiInterstitial backs the keyword and extras setters. Calling a method on
 * an instance built for another role fails at the cast. The companion holds two shared instances,
 * only one of them volatile.
 */
package com.google.firebase.platforminfo

import allen.town.focus.reader.iap.StringUtils

import android.graphics.Path

import com.airbnb.lottie.animation.content.r
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.assetpacks.t
import com.inmobi.ads.InMobiInterstitial
import com.squareup.sqlbrite.BriteDatabase

import java.lang.reflect.InvocationTargetException

import org.jdom2.Attribute
import org.jdom2.CDATA
import org.jdom2.DocType
import org.jdom2.Document
import org.jdom2.Element
import org.jdom2.EntityRef
import org.jdom2.IllegalDataException
import org.jdom2.ProcessingInstruction
import org.json.JSONException
import org.w3c.dom.Attr
import org.w3c.dom.CDATASection
import org.w3c.dom.Comment
import org.w3c.dom.DocumentType
import org.w3c.dom.EntityReference
import org.w3c.dom.Node
import org.w3c.dom.Text

class c : OnSuccessListener<Any> {
    /**
     * Only toString reads kind. Every other method ignores it and relies on the runtime type of
     * value.
     */
    val kind : Int
    var value: Any? = null
    constructor(any : Any?, kind: Int) {
        this.kind = kind
        this.value = any
    }
    /**
     * The no-argument form leaves value null, so every method that casts value fails on such an
     * instance.
     */
    constructor() {
        this.kind = 4
    }
    constructor(kind: Int) {
        this.kind = kind
        // Kind 2 gets an empty list, kind 7 an empty map, and kind 11 a DefaultJDOMFactory. Every
        // other kind gets an empty HashSet.
        this.value = when (kind) {
            11 -> org.jdom2.DefaultJDOMFactory()
            2 -> ArrayList<Any>()
            7 -> HashMap<Any, Any>()
            else -> HashSet<Any>()
        }
    }
    /**
     * The typed constructors fix kinds 1, 9 and 10, whereas the (any, kind) constructor lets a
     * caller pair any value with any kind.
     */
    constructor(b : BriteDatabase) {
        this.kind = 1
        this.value = b
    }
    constructor(key : String) {
        this.kind = 9
        this.value = key
    }
    constructor(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.i) {
        this.kind = 10
        this.value = descriptor
    }

    fun reportError(
        placement: com.unity3d.services.store.b, errCode: Int,
        handle: Exception
    ) {
        // The first matching exception type wins, and anything unmatched becomes UNKNOWN_ERROR;
        // for example, a JSONException maps to JSON_ERROR. The message, which may be null, is
        // passed twice, along with the placement and the code.
        val errType = if (handle is NoSuchMethodException) {
            com.unity3d.services.store.a.NO_SUCH_METHOD
        } else {
            if (handle is IllegalAccessException) {
                com.unity3d.services.store.a.ILLEGAL_ACCESS
            } else {
                if (handle is JSONException) {
                    com.unity3d.services.store.a.JSON_ERROR
                } else {
                    if (handle is InvocationTargetException) {
                        com.unity3d.services.store.a.INVOCATION_TARGET
                    } else {
                        if (handle is ClassNotFoundException) {
                            com.unity3d.services.store.a.CLASS_NOT_FOUND
                        } else com.unity3d.services.store.a.UNKNOWN_ERROR
                    }
                }
            }
        }
        (value as com.beloo.widget.chipslayoutmanager.gravity.c).b(com.unity3d.services.store.core.b(
            placement, handle.message, errCode,
            errType, handle.message
        ))
    }
    fun applyTransforms(path : Path) {
        // Walks the list from the last entry to the first, so the trim path added most recently
        // through addItem is applied first. Null entries and entries whose a is true are skipped.
        // The first two values are divided by 100 and the third by 360, so 25, 75 and 90 become
        // 0.25, 0.75 and 0.25.
        val trimPaths = value as List<r?>
        for (i in trimPaths.size - 1 downTo 0) {
            val trimPath = trimPaths[i]
            if (trimPath != null && !trimPath.a) {
                com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded(
                        path,
                        trimPath.d.l() / 100f,
                        trimPath.e.l() / 100f,
                        trimPath.f.l() / 360f
                )
            }
        }
    }
    override fun onSuccess(any: Any) {
        // The success result must be a list of names. Each file from storage.h() is passed to t.i
        // unless its name is in that list or t.d(file) equals b.a(), so a file meeting either
        // condition is left alone.
        val storage = value as t
        val fileNames = any as List<*>
        val todayEpochDays = storage.b.a()
        val existingPackFiles = storage.h()
        for (file in existingPackFiles) {
            val fileName = file.name
            if (!fileNames.contains(fileName) && t.d(file) != todayEpochDays) {
                t.i(file)
            }
        }
    }
    fun addItem(r : r) {
        // value must be the mutable list made by the kind-2 constructor; applyTransforms later
        // reads the entries appended here.
        val path = value as MutableList<r>
        path.add(r)
    }
    fun convertProcessingInstruction(processingInstruction: org.w3c.dom.ProcessingInstruction): ProcessingInstruction {
        val strategy = value as org.jdom2.DefaultJDOMFactory
        // Only the DOM node's target and data are carried over into the new instruction.
        return ProcessingInstruction(processingInstruction.target, processingInstruction.data)
    }
    fun copyDomNode(current: Node, document: Document, parentJdomElement: Element?, asChild: Boolean) {
        // Recursive copy from a DOM tree into the JDOM document. A DOCUMENT_NODE walks its
        // children with asChild true, so comments and processing instructions at that level attach
        // to the document and an element there becomes the root. Each element then recurses over
        // its own children with itself as the parent and asChild false. Node types without a
        // branch are dropped, together with their subtrees.
        when (current.nodeType) {
            Node.CDATA_SECTION_NODE -> {
                val factory = value as org.jdom2.DefaultJDOMFactory
                val curText = current as CDATASection
                factory.addContent(parentJdomElement, CDATA(curText.nodeValue))
            }
            Node.COMMENT_NODE -> {
                val factory = value as org.jdom2.DefaultJDOMFactory
                if (asChild) {
                    val curText = current as Comment
                    factory.addContent(document, org.jdom2.Comment(curText.nodeValue))
                } else {
                    val curText = current as Comment
                    factory.addContent(parentJdomElement, org.jdom2.Comment(curText.nodeValue))
                }
            }
            Node.DOCUMENT_NODE -> {
                val children = current.childNodes
                val len = children.length
                var i = 0
                while (i < len) {
                    val next: Node = children.item(i)
                    copyDomNode(next, document, parentJdomElement, true)
                    ++i
                }
            }
            Node.DOCUMENT_TYPE_NODE -> {
                val factory = value as org.jdom2.DefaultJDOMFactory
                val type = current as DocumentType
                // The DocType is built with null IDs, and each ID is checked by Verifier before it
                // is set, the public one first and then the system one. The first invalid ID
                // throws IllegalDataException with "DocType" as context before anything is added
                // to the document. The internal subset is copied without a check.
                val publicID = type.publicId
                val systemID = type.systemId
                val dtdSubset = type.internalSubset
                val newdt = DocType(type.name, null, null)
                val publicIdError = org.jdom2.Verifier.checkPublicID(publicID)
                if (publicIdError != null) {
                    throw IllegalDataException(publicID, "DocType", publicIdError)
                }
                newdt.publicID = publicID
                val systemIdError = org.jdom2.Verifier.checkSystemLiteral(systemID)
                if (systemIdError != null) {
                    throw IllegalDataException(systemID, "DocType", systemIdError)
                }
                newdt.systemID = systemID
                newdt.internalSubset = dtdSubset
                factory.addContent(document, newdt)
            }
            Node.ELEMENT_NODE -> {
                // A qualified name splits at its first colon, so "x:item" gives prefix "x" and
                // local name "item". Without a colon the prefix stays empty.
                var prefix = ""
                var name = current.nodeName
                val p = name.indexOf(':')
                if (p >= 0) {
                    prefix = name.substring(0, p)
                    name = name.substring(p + 1)
                }
                var ns: org.jdom2.Namespace?
                val elementNamespaceURI = current.namespaceURI
                // With no namespace URI, the element takes the parent's binding for its prefix via
                // getNamespace, or NO_NAMESPACE when there is no parent.
                ns = if (elementNamespaceURI == null) {
                    if (parentJdomElement == null) org.jdom2.Namespace.NO_NAMESPACE else parentJdomElement.getNamespace(prefix)
                }
                else {
                    org.jdom2.Namespace.getNamespace(prefix, elementNamespaceURI)
                }
                val elt = Element(name, ns)
                if (asChild) {
                    // Becomes the document's root element, replacing an existing one
                    val rootIndex = document.content.indexOfFirstElement()
                    // A negative index means the document has no root yet, so the element is
                    // appended.
                    if (rootIndex < 0) {
                        document.content.add(elt)
                    } else {
                        document.content.set(rootIndex, elt)
                    }
                } else {
                    (value as org.jdom2.DefaultJDOMFactory).addContent(parentJdomElement, elt)
                }
                val attributes = current.attributes
                val attsize = attributes.length
                var index: Int
                index = 0
                // Namespace declarations are handled in a first pass, so the attribute pass below
                // can resolve prefixes against them through getNamespace and getNamespacesInScope().
                while (index < attsize) {
                    val att = attributes.item(index) as Attr
                    val attname = att.name
                    if (attname.startsWith("xmlns")) {
                        var attprefix = ""
                        val attcolon = attname.indexOf(':')
                        // For "xmlns" the declared prefix stays empty, and for "xmlns:x" it
                        // becomes "x".
                        if (attcolon >= 0) {
                            attprefix = attname.substring(attcolon + 1)
                        }
                        val attns = org.jdom2.Namespace.getNamespace(attprefix, att.value)
                        // The declaration matching the element's own prefix becomes the element's namespace;
                        // all other declarations are added as declarations.
                        if (prefix == attprefix) {
                            elt.setNamespace(attns)
                        } else {
                            elt.addNamespaceDeclaration(attns)
                        }
                    }
                    ++index
                }
                index = 0
                while (index < attsize) {
                    val att = attributes.item(index) as Attr
                    var attname = att.name
                    if (!attname.startsWith("xmlns")) {
                        // The attribute name splits at its first colon the same way, leaving the
                        // prefix in attns and the local name in attname.
                        var attns = ""
                        val attcolon = attname.indexOf(':')
                        if (attcolon >= 0) {
                            attns = attname.substring(0, attcolon)
                            attname = attname.substring(attcolon + 1)
                        }
                        val attval = att.value
                        val attnsURI = att.namespaceURI
                        var attns2: org.jdom2.Namespace? = null
                        if (attns.isEmpty() && (attnsURI == null || "" == attnsURI)) {
                            // Move attributes on NS "" to NS ""
                            attns2 = org.jdom2.Namespace.NO_NAMESPACE
                        }
                        else {
                            // A prefixed attribute without a URI takes whatever binding the
                            // element resolves for that prefix; with a URI, the prefix and URI
                            // form the namespace directly.
                            if (attns.isNotEmpty()) {
                                if (attnsURI == null) {
                                    attns2 = elt.getNamespace(attns)
                                } else {
                                    attns2 = org.jdom2.Namespace.getNamespace(
                                        attns, attnsURI
                                    )
                                }
                            } else {
                                // In XML an unprefixed attribute carries no namespace, so a URI
                                // here needs a prefixed binding. The loop looks for an in-scope
                                // namespace that has a non-empty prefix and the same URI. A match
                                // breaks out with attns2 still set, while every other entry is
                                // recorded by prefix in inScope and attns2 is reset to null.
                                val inScope = HashMap<String, org.jdom2.Namespace>()
                                val inscope_it: Iterator<org.jdom2.Namespace> = elt.getNamespacesInScope().iterator()
                                while (inscope_it.hasNext()) {
                                    attns2 = inscope_it.next()
                                    if (attns2.prefix.length > 0 && attns2.uri == attnsURI) {
                                        break
                                    }
                                    inScope[attns2.prefix] = attns2
                                    attns2 = null
                                }
                                if (attns2 == null) {
                                    // Pick a generated prefix not yet in scope
                                    var cnt = 0
                                    attns = "attns$cnt"
                                    while (inScope.containsKey(attns)) {
                                        attns = StringUtils.concatInt("attns", ++cnt)
                                    }
                                    attns2 = org.jdom2.Namespace.getNamespace(attns, attnsURI)
                                }
                            }
                        }
                        val newatt = Attribute(attname, attval, attns2)
                        elt.setAttribute(newatt)
                    }
                    ++index
                }
                val children = current.childNodes
                // A null child list and null items are skipped, and the remaining children are
                // copied in DOM order with the new element as their parent.
                if (children != null) {
                    val len = children.length
                    var i = 0
                    while (i < len) {
                        val next = children.item(i)
                        if (next != null) {
                            copyDomNode(next, document, elt, false)
                        }
                        ++i
                    }
                }
            }
            Node.ENTITY_REFERENCE_NODE -> {
                val factory = value as org.jdom2.DefaultJDOMFactory
                val curText = current as EntityReference
                // An entity reference keeps only its name; its public and system IDs are left
                // null.
                factory.addContent(parentJdomElement, EntityRef(curText.nodeName, null, null))
            }
            Node.PROCESSING_INSTRUCTION_NODE -> {
                val factory = value as org.jdom2.DefaultJDOMFactory
                // Like comments, processing instructions go to the document at the top level and
                // to the parent element otherwise.
                if (asChild) {
                    factory.addContent(document, convertProcessingInstruction(current as org.w3c.dom.ProcessingInstruction))
                } else {
                    factory.addContent(parentJdomElement, convertProcessingInstruction(current as org.w3c.dom.ProcessingInstruction))
                }
            }
            Node.TEXT_NODE -> {
                // Text, like CDATA above, copies the node's nodeValue into the parent element.
                val factory = value as org.jdom2.DefaultJDOMFactory
                val curText = current as Text
                factory.addContent(parentJdomElement, org.jdom2.Text(curText.nodeValue))
            }
            else -> {
            }
        }
    }
    /**
     * This method and applyExtras both need value to be an InMobiInterstitial and forward straight
     * to it.
     */
    fun clearKeywords() {
        (value as InMobiInterstitial).setKeywords("")
    }
    fun applyExtras(extras : Map<String, String>) {
        (value as InMobiInterstitial).setExtras(extras)
    }
    override fun toString(): String {
        // Only kind 9, set by the String constructor, prints the stored value; all other kinds use
        // Object's default text. A kind 9 built through the (any, kind) constructor with a
        // non-String value throws at this cast.
        when(kind) {
            9 -> {
                return value as String
            }
        }

        return super.toString()
    }
    companion object {
        @Volatile
        @JvmField
        var instance: c? = null
        @JvmField
        var fallbackInstance: c? = null
    }
}
