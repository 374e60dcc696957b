// Stand-in for YamlBeans' YamlReader (net.sourceforge.yamlbeans), written from IxneVel's own calls; the YAML
// text is parsed by SnakeYAML.
package net.sourceforge.yamlbeans;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/**
 * Reads YAML as written by YamlWriter back into objects of the declared types. Mappings are set
 * property by property on a new instance (public no-argument constructor), so properties missing
 * from the text keep their defaults.
 */
public class YamlReader {
	private final Reader reader;
	private final YamlConfig config;

	public YamlReader (Reader reader, YamlConfig config) {
		this.reader = reader;
		this.config = config;
	}

	/**
	 * Returns null for an empty document.
	 */
	public <T> T read (Class<T> type) throws YamlException {
		Object yaml;
		try {
			// SafeConstructor builds only plain maps, lists and scalars, so a YAML tag that names
			// a class fails to parse here, unlike YamlBeans, which uses such a tag to choose the
			// class. This also parses the whole reader as one document, whereas YamlBeans gives
			// the next document on each read call.
			yaml = new Yaml(new SafeConstructor(new LoaderOptions())).load(reader);
		} catch (RuntimeException ex) {
			throw new YamlException("Error parsing YAML.", ex);
		}
		return (T)toObject(yaml, type, null);
	}

	private Object toObject (Object yaml, Class type, Class elementType) throws YamlException {
		if (yaml == null || type == Object.class) return yaml;
		try {
			if (config.scalarSerializers.containsKey(type)) return config.scalarSerializers.get(type).read(yaml.toString());
			if (type == String.class) return yaml.toString();
			if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(yaml.toString());
			if (type == int.class || type == Integer.class) return Integer.valueOf(yaml.toString());
			if (type == long.class || type == Long.class) return Long.valueOf(yaml.toString());
			if (type == float.class || type == Float.class) return Float.valueOf(yaml.toString());
			if (type == double.class || type == Double.class) return Double.valueOf(yaml.toString());
			if (type.isEnum()) return Enum.valueOf(type, yaml.toString());
			if (Collection.class.isAssignableFrom(type)) {
				if (!(yaml instanceof List)) throw new YamlException("Expected a sequence for " + type.getName() + ": " + yaml);
				Collection collection;
				if (!type.isInterface())
					collection = (Collection)type.getDeclaredConstructor().newInstance();
				else if (Set.class.isAssignableFrom(type))
					collection = new HashSet();
				else
					collection = new ArrayList();
				for (Object item : (List)yaml)
					collection.add(toObject(item, elementType == null ? Object.class : elementType, null));
				return collection;
			}
			if (!(yaml instanceof Map)) throw new YamlException("Expected a mapping for " + type.getName() + ": " + yaml);
			Object object = type.getDeclaredConstructor().newInstance();
			Map<String, YamlConfig.Property> properties = YamlConfig.getProperties(type);
			for (Map.Entry<?, ?> entry : ((Map<?, ?>)yaml).entrySet()) {
				YamlConfig.Property property = properties.get(String.valueOf(entry.getKey()));
				if (property == null) throw new YamlException("Unknown property " + entry.getKey() + " of " + type.getName());
				Object value = toObject(entry.getValue(), property.type, config.getPropertyElementType(type, property.name));
				if (value != null || !property.type.isPrimitive()) property.set(object, value);
			}
			return object;
		} catch (YamlException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new YamlException("Error reading " + type.getName() + ": " + yaml, ex);
		}
	}

	public void close () throws IOException {
		reader.close();
	}
}
