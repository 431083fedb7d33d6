/*
 * Converts NoteXML to and from XML for the TikXml library. Reading fills a private mutable
 * ValueHolder: fromXml walks the note's child elements and dispatches each by tag name to a binder
 * registered in the init block, then builds the immutable NoteXML once no children remain. Writing
 * emits each non-null property as a child element in a fixed order under one root element. The
 * config's exceptionOnUnreadXml flag decides whether unknown attributes, elements or stray text
 * raise an IOException or are skipped.
 */
package net.alrafen.www.telesur.model.telesur

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import net.alrafen.www.telesur.model.converter.DateConverter
import java.io.IOException
import java.util.Date
import java.util.HashMap

/**
 * Instances keep no per-parse state beyond the binders and the date converter, since each fromXml
 * call creates its own ValueHolder.
 */
class `NoteXML$$TypeAdapter` : TypeAdapter<NoteXML> {

    /**
     * Maps a child element's tag name to the code that reads it. Element order in the input does
     * not matter because lookup is by name, and keys are matched case-sensitively, so <Title>
     * would not match title.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Dates are parsed and formatted through this one DateConverter instance rather than through a
     * converter looked up in the TikXmlConfig, unlike Thumbnails.
     */
    private val dateConverter = DateConverter()

    init {
        // Each text binder first drains the element's attributes, then reads its text. With
        // exceptionOnUnreadXml on, any attribute not starting with xmlns fails the parse:
        // <lastTime tz="x"> throws, while an xmlns:a declaration is skipped.
        childElementBinders["lastTime"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverters: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (typeConverters.exceptionOnUnreadXml() && !attributeName.startsWith(
                            "xmlns"
                        )
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }

                // TypeConverterNotFoundException passes through unchanged, while any other date
                // parse failure is wrapped in an IOException so callers see one checked failure
                // type.
                try {
                    holder.publication = dateConverter.parseDate(reader.nextTextContent())
                } catch (_e: TypeConverterNotFoundException) {
                    throw _e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        }

        // Same attribute draining as lastTime, then the raw text is stored. A repeated <author>
        // overwrites the earlier value, so the last one wins.
        childElementBinders["author"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverters: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (typeConverters.exceptionOnUnreadXml() && !attributeName.startsWith(
                            "xmlns"
                        )
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }

                holder.author = reader.nextTextContent()
            }
        }

        // link is also the note's id on NoteXML, so this text is what identifies the note.
        childElementBinders["link"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverters: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (typeConverters.exceptionOnUnreadXml() && !attributeName.startsWith(
                            "xmlns"
                        )
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }

                holder.link = reader.nextTextContent()
            }
        }

        childElementBinders["description"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverters: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (typeConverters.exceptionOnUnreadXml() && !attributeName.startsWith(
                            "xmlns"
                        )
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }

                holder.description = reader.nextTextContent()
            }
        }

        // The json element's text goes to whatever Thumbnails converter the config has registered.
        // If none is registered, getTypeConverter's TypeConverterNotFoundException propagates
        // unchanged.
        childElementBinders["json"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverters: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (typeConverters.exceptionOnUnreadXml() && !attributeName.startsWith(
                            "xmlns"
                        )
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }

                try {
                    holder.thumbnailsJson = typeConverters.getTypeConverter(
                        Thumbnails::class.java
                    ).read(reader.nextTextContent())
                } catch (_e: TypeConverterNotFoundException) {
                    throw _e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        }

        childElementBinders["title"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverters: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (typeConverters.exceptionOnUnreadXml() && !attributeName.startsWith(
                            "xmlns"
                        )
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }

                holder.title = reader.nextTextContent()
            }
        }

        childElementBinders["category"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverters: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (typeConverters.exceptionOnUnreadXml() && !attributeName.startsWith(
                            "xmlns"
                        )
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }

                holder.category = reader.nextTextContent()
            }
        }

        // thumbnails is read only for its url attribute, matching the @Path("thumbnails")
        // @Attribute("url") mapping on NoteXML.
        childElementBinders["thumbnails"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                attributeBinders = HashMap()

                attributeBinders.put("url", object : AttributeBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        reader: XmlReader,
                        typeConverters: TikXmlConfig,
                        holder: ValueHolder
                    ) {
                        // Stores the attribute value as-is. A thumbnails element without url
                        // leaves thumbnailsUrl null.
                        holder.thumbnailsUrl = reader.nextAttributeValue()
                    }
                })
            }
        }

        childElementBinders["orderHome"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverters: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (typeConverters.exceptionOnUnreadXml() && !attributeName.startsWith(
                            "xmlns"
                        )
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }

                // The text must parse as an Int through the reader. If the orderHome element is
                // absent, the field stays null.
                holder.orderHome = reader.nextTextContentAsInt()
            }
        }

        childElementBinders["content"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverters: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (typeConverters.exceptionOnUnreadXml() && !attributeName.startsWith(
                            "xmlns"
                        )
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }

                holder.content = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeConverters: TikXmlConfig
    ): NoteXML {
        // A fresh holder per call, so values from one note never carry into the next.
        val holder = ValueHolder()

        // Attributes on the note element itself have no mapping. With exceptionOnUnreadXml on, any
        // not starting with xmlns throws; otherwise they are skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeConverters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '"
                            + attributeName
                            + "' at path "
                            + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Each pass handles one child element or one run of text, and the loop ends when the
        // reader reports neither.
        while (true) {

            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()

                val binder = childElementBinders.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, typeConverters, holder)
                    // Closes the child element the binder just read before looking for the next
                    // sibling.
                    reader.endElement()

                    continue
                }
                // An unmapped tag such as <guid> throws when exceptionOnUnreadXml is on. Otherwise
                // the whole element, including any nested children, is skipped.
                if (typeConverters.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <"
                                + elementName
                                + "> at path '"
                                + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                // Loose text directly inside the note element is treated like an unmapped element:
                // it either raises an error or is skipped.
                if (typeConverters.exceptionOnUnreadXml()) {
                    throw IOException(
                        ("Could not map the xml element's text content at path '"
                                + reader.getPath()
                                + " to java class. Have you annotated such a field in your java class"
                                + " to map the xml element's text content? Otherwise you can turn this error message off"
                                + " with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // title, link, description, author and publication are required, and if any of those
        // elements was missing, the matching !! throws. category, both thumbnail fields, orderHome
        // and content may stay null.
        return NoteXML(
            holder.title!!, holder.link!!, holder.description!!,
            holder.author!!, holder.publication!!, holder.category,
            holder.thumbnailsUrl, holder.thumbnailsJson, holder.orderHome, holder.content
        )
    }

    /**
     * Writes children in the order lastTime, author, link, description, json, title, category,
     * thumbnails, orderHome, content, which differs from the constructor order. fromXml accepts
     * any order, so this layout reads back.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeConverters: TikXmlConfig,
        value: NoteXML?,
        typeName: String?
    ) {
        // A null note produces no output at all, not even an empty element.
        if (value == null) return

        // The root tag defaults to noteXML when the caller supplies no name.
        writer.beginElement(if (typeName == null) "noteXML" else typeName)

        if (value.publication != null) {
            writer.beginElement("lastTime")
            if (value.publication != null) {
                try {
                    // Formats with the same DateConverter instance the lastTime binder uses for
                    // parsing, with the same exception wrapping.
                    writer.textContent(dateConverter.formatDate(value.publication))
                } catch (_e: TypeConverterNotFoundException) {
                    throw _e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            writer.endElement()
        }
        if (value.author != null) {
            writer.beginElement("author")
            if (value.author != null) {
                writer.textContent(value.author)
            }
            writer.endElement()
        }
        if (value.link != null) {
            writer.beginElement("link")
            if (value.link != null) {
                writer.textContent(value.link)
            }
            writer.endElement()
        }
        if (value.description != null) {
            writer.beginElement("description")
            if (value.description != null) {
                writer.textContent(value.description)
            }
            writer.endElement()
        }
        if (value.thumbnailsJson != null) {
            writer.beginElement("json")
            if (value.thumbnailsJson != null) {
                try {
                    // Uses the config's registered Thumbnails converter, mirroring the json
                    // binder. Errors other than a missing converter become IOException.
                    writer.textContent(
                        typeConverters.getTypeConverter(
                            Thumbnails::class.java
                        ).write(value.thumbnailsJson)
                    )
                } catch (_e: TypeConverterNotFoundException) {
                    throw _e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            writer.endElement()
        }
        if (value.title != null) {
            writer.beginElement("title")
            if (value.title != null) {
                writer.textContent(value.title)
            }
            writer.endElement()
        }
        if (value.category != null) {
            writer.beginElement("category")
            if (value.category != null) {
                writer.textContent(value.category)
            }
            writer.endElement()
        }

        // The thumbnails element is written even when thumbnailsUrl is null, giving an empty
        // <thumbnails/>. Reading that back leaves thumbnailsUrl null.
        writer.beginElement("thumbnails")

        if (value.thumbnailsUrl != null) {
            writer.attribute("url", value.thumbnailsUrl)
        }

        writer.endElement()
        if (value.orderHome != null) {
            writer.beginElement("orderHome")
            if (value.orderHome != null) {
                // orderHome goes out as int text, which the orderHome binder reads back with
                // nextTextContentAsInt.
                writer.textContent(value.orderHome)
            }
            writer.endElement()
        }
        if (value.content != null) {
            writer.beginElement("content")
            if (value.content != null) {
                writer.textContent(value.content)
            }
            writer.endElement()
        }
        // Closes the root element opened with the type name above.
        writer.endElement()
    }

    /**
     * Mutable, all-nullable staging area. Elements arrive one at a time, in any order, and some
     * may be absent, so values are collected here before the immutable NoteXML is built.
     */
    private class ValueHolder {
        var publication: Date? = null
        var author: String? = null
        var link: String? = null
        var description: String? = null
        var thumbnailsJson: Thumbnails? = null
        var category: String? = null
        var thumbnailsUrl: String? = null
        var title: String? = null
        var orderHome: Int? = null
        var content: String? = null
    }
}
