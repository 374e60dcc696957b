// Stand-in for YamlBeans' YamlWriter (net.sourceforge.yamlbeans), written from IxneVel's own calls; the YAML
// text is made by SnakeYAML.
package net.sourceforge.yamlbeans;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Writes an object graph as block-style YAML without tags. Objects become mappings of their
 * properties (see YamlConfig), collections become sequences, enums their names, and classes with a
 * ScalarSerializer its text.
 */
public class YamlWriter {
	private final Writer writer;
	private final YamlConfig config;

	public YamlWriter (Writer writer, YamlConfig config) {
		this.writer = writer;
		this.config = config;
	}

	public void write (Object object) throws YamlException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			new Yaml(options).dump(toYaml(object), writer);
		} catch (RuntimeException ex) {
			throw new YamlException("Error writing YAML.", ex);
		}
	}

	private Object toYaml (Object value) throws YamlException {
		if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) return value;
		if (config.scalarSerializers.containsKey(value.getClass()))
			return config.scalarSerializers.get(value.getClass()).write(value);
		if (value instanceof Enum) return ((Enum)value).name();
		if (value instanceof Collection) {
			List list = new ArrayList();
			for (Object item : (Collection)value)
				list.add(toYaml(item));
			return list;
		}
		Map<String, Object> map = new LinkedHashMap();
		for (YamlConfig.Property property : YamlConfig.getProperties(value.getClass()).values())
			map.put(property.name, toYaml(property.get(value)));
		return map;
	}

	public void close () throws IOException {
		writer.close();
	}
}
