/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Top-level keys of a YAML file, read over a set of defaults. */
public class FileConfiguration{

	private final Map<String, Object> defaults;
	private final Map<String, Object> values;
	private boolean copyDefaults;

	public FileConfiguration(InputStream defaults, File file){
		this.defaults = read(defaults);
		try(InputStream in = file.exists() ? new FileInputStream(file) : null){
			values = read(in);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, Object> read(InputStream in){
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? new LinkedHashMap<>() : map;
	}

	/** Stands where the real API has a separate options object. */
	public FileConfiguration options(){ return this; }

	/** Whether save writes the default keys that the file lacks. */
	public FileConfiguration copyDefaults(boolean copyDefaults){
		this.copyDefaults = copyDefaults;
		return this;
	}

	public Object get(String key){ return values.containsKey(key) ? values.get(key) : defaults.get(key); }

	public boolean getBoolean(String key){ return Boolean.TRUE.equals(get(key)); }

	public int getInt(String key){
		Object value = get(key);
		return value instanceof Number ? ((Number)value).intValue() : 0;
	}

	public String getString(String key){
		Object value = get(key);
		return value == null ? null : value.toString();
	}

	public void save(File file){
		Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : values);
		out.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try(Writer writer = new FileWriter(file)){
			new Yaml(options).dump(out, writer);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
