// Server stand-in: enables the plugin that plugin.yml names and lists the event handlers it registers.
import java.lang.reflect.Method;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		// Parses only flat key: value lines.
		yml.load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
		Bukkit.pluginManager = (listener, plugin) -> {
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class)) {
					System.out.println(m);
				}
			}
		};
		((JavaPlugin) Class.forName(yml.getProperty("main")).newInstance()).onEnable();
	}
}
