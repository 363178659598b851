/*
 * Runs a Bukkit plugin that grants timed potion effects through chat commands. The effects are
 * either free behind a per-player cooldown or bought through a Vault economy provider. onEnable
 * must find an economy provider first; it then writes the default config and starts a repeating
 * task that counts each online player's cooldown down and shows it on a sidebar. onCommand handles
 * every command: it checks the shared cooldown map, then dispatches by command name, reading
 * durations, amplifiers, messages, prices and cooldown lengths from the config. The free abilities
 * add the sender to the map, the repeating task counts entries down and removes them, and the buy
 * commands leave the map alone.
 */
package lv.syvalio.vipability;

import java.io.IOException;
import java.util.HashMap;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Vipability extends JavaPlugin{

	//Disconter 
	public int playerCool;
	/**
	 * Maps a sender name to the number of timer runs left before that sender may use a free
	 * ability again. The key's presence alone blocks the free commands, whatever its value, so an
	 * entry already at 0 still blocks until the timer removes it. Both onCommand and the repeating
	 * task read and write this map.
	 */
	HashMap<String, Integer> cooldown = new HashMap<String, Integer>();
	public int timer;
	/**
	 * Static, so the provider found by setupEconomy can be reached from the buy branches of
	 * onCommand; it stays null when no provider is found.
	 */
	public static Economy econ = null;
	
	//plugin enable
	@Override
public void onEnable() {
		//Stats
	    try {
	        // The empty IOException handler means a failure to start the statistics reporter never
	        // stops the rest of onEnable from running.
	        Metrics metrics = new Metrics(this);
	        metrics.start();
	    } catch (IOException e) {
	    }

		//Economy
	    if (!setupEconomy() ) {
	        // Without an economy provider the plugin disables itself and returns here, so the
	        // default config is not saved and the cooldown task is not scheduled on this enable.
	        getServer().getPluginManager().disablePlugin(this);
	        return;
	    }
		//Economy end
		
		
		//messages
		this.saveDefaultConfig();
		
		//msg stop
		
		getLogger().info(" Successfuly Enabled! ");
		getLogger().info(" Author: exampleauthor ");
		getLogger().info(" This version is for public use! ");
		getLogger().info(" Check for updates in DEV Bukkit Page! ");
		getLogger().info(" Hope you enjoy my plugin! ");
		
		try{
			// The delay is 0 and the period is 20 ticks, so the task runs at once and then every
			// 20 server ticks. That is one second at the normal 20 ticks per second, which makes
			// the stored cooldown values act as seconds. The empty catch below swallows any
			// exception thrown while scheduling.
			this.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			public void run() {
				
				// Only online players are visited, so an entry for someone who has logged off
				// keeps its value until they are online again.
				for (Player player : getServer().getOnlinePlayers())
				{
					
					// An entry drops by one on each run and is removed on the run after it reaches
					// 0. With a stored cooldown of 3, the value goes 3, 2, 1, 0 and the key is
					// gone on the fourth run, so the player stays blocked for one run longer than
					// the stored number.
					if (!cooldown.isEmpty() && cooldown.get(player.getName()) != null) {
							int timer = cooldown.get(player.getName());
							if(timer != 0){
								
							if (cooldown.get(player.getName()) != null) {
							cooldown.put(player.getName(), timer - 1);
							
							// Each run builds a new scoreboard for the player instead of updating
							// an existing one. This replaces whatever scoreboard the player had
							// with a sidebar holding only this one line.
							ScoreboardManager manager = Bukkit.getScoreboardManager();
					          Scoreboard board = manager.getNewScoreboard();
					         
					         Objective objective = board.registerNewObjective("test", "dummy");
					  
					        
					         objective.setDisplaySlot(DisplaySlot.SIDEBAR);
					         objective.setDisplayName("VipAbility CoolDown");
					         // The score line is keyed by an offline-player entry whose name is
					         // the red "Timeleft:" text, so that text becomes the visible label
					         // and the score is the number shown beside it.
					         Score score = objective.getScore(Bukkit.getOfflinePlayer(ChatColor.RED + "Timeleft:"));
					         // Reads the value that was just decremented, so the sidebar shows the
					         // count after this run: a stored 3 is shown as 2.
					         score.setScore(cooldown.get(player.getName()));
					         player.setScoreboard(board);}
							} else {
								if (cooldown.get(player.getName()) != null) {
								// Removal happens on the run after the count reached 0. No new
								// scoreboard is built on this path, so the sidebar from the
								// previous run, which shows 0, stays on screen.
								cooldown.remove(player.getName());}
							}

							}
					
					
				}
				
				
			}
			}, 0L, 20L);
			}
			catch(Exception e) {
			
			}
			
		
			
		}
		
		

	//plugin disable
	@Override
	public void onDisable() {
		getLogger().info(" Successfuly Disabled! ");
		getLogger().info(" Hope you enjoy my plugin! ");
		
	}
	
	
	/**
	 * Returns true only when the Vault plugin is loaded, an Economy service is registered, and
	 * that registration gives a non-null provider, which is stored in econ. Each failed check
	 * returns false early.
	 */
	private boolean setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        return econ != null;
    }
	
	/**
	 * Overrides JavaPlugin's onCommand, so Bukkit calls it for each of the plugin's commands. It
	 * returns true on every path except the vcu rejections of a bad effect ID, which return false
	 * and make Bukkit show the command's usage text.
	 */
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		//Test Disconter
		
		cooldown.put("NullPointerException", 52000);
		// The cooldown check runs before any dispatch and is keyed on the sender's name, for the
		// console too. A sender found in the map gets only the wait message, and the else branch
		// holding vj through vcu is skipped. The buy, help and reload blocks further down sit
		// outside that else, so they still run for a sender on cooldown.
		if(cooldown.containsKey(sender.getName())){
			// Splits the remaining count into minutes and seconds, each padded to two digits. For
			// example, 125 gives 2 and 5, which is shown as "02 Minutes 05 Seconds".
			int minutes = cooldown.get(sender.getName()) / 60;
			int seconds = cooldown.get(sender.getName()) % 60;
			String disMinu = ((minutes < 10 ? "0" : "") + minutes);
			String disSec = ((seconds < 10 ? "0" : "") + seconds);
			String formattedTime = disMinu + " Minutes " + disSec + " Seconds";
			  // Both lines are built from Messages.used: the color and message-color values have
			  // their & codes translated, while the prefix between them is inserted as written.
			  sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.used").getString("color")) + getConfig().getConfigurationSection("Messages.used").getString("prefix") + ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.used").getString("message-color")) + " You already have used abbility!");
			  sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.used").getString("color")) + getConfig().getConfigurationSection("Messages.used").getString("prefix") + ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.used").getString("message-color")) + " You can use again after: " + formattedTime + " !");
		} else {
		
		//Test Disconter End
	//Jump Command
	if(cmd.getName().equalsIgnoreCase("vj")){
		
		// Each free ability accepts either its own permission node or vipability.all. Permission
		// is checked before the player check, so a console without the node gets the permission
		// message.
		if((sender.hasPermission("vipability.vj")) || (sender.hasPermission("vipability.all"))){
			if(sender instanceof Player){
				Player player = (Player) sender;
				// In a Bukkit PotionEffect the second argument is the duration in ticks and the
				// third is the amplifier, where 0 means level I. Here they come from ajump and
				// ajump-multiplier.
				PotionEffect effect = new PotionEffect(PotionEffectType.JUMP, getConfig().getInt("ajump"), getConfig().getInt("ajump-multiplier"));
				
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.abbility").getString("jump")));
				effect.apply(player);
				//We set the desconter to attach to player com
				cooldown.put(sender.getName(), getConfig().getInt("cooldowntime"));
			} else {
				sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You must be a player to do this!");
			}
		}else {
			sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You don't have permissions to do that!");
		}
	}
	//Strong Command
		if(cmd.getName().equalsIgnoreCase("vstr")){
		
		if((sender.hasPermission("vipability.vstr")) || (sender.hasPermission("vipability.all"))){
			if(sender instanceof Player){
				Player player = (Player) sender;
				// Applies two effects, fire resistance and then increased damage, each with its
				// own duration and amplifier keys, and both share the cooldowntime length.
				PotionEffect effect = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, getConfig().getInt("firer"), getConfig().getInt("firer-multiplier"));
				effect.apply(player);
				PotionEffect effect2 = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, getConfig().getInt("demage"), getConfig().getInt("demage-multiplier"));
				effect2.apply(player);
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.abbility").getString("strong")));
				cooldown.put(sender.getName(), getConfig().getInt("cooldowntime"));
			} else {
				sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You must be a player to do this!");
			}
		}else {
			sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You don't have permissions to do that!");
		}
	}
		//Mine Command
		if(cmd.getName().equalsIgnoreCase("vmine")){
		
		if((sender.hasPermission("vipability.vmine")) || (sender.hasPermission("vipability.all"))){
			if(sender instanceof Player){
				Player player = (Player) sender;
				// Applies fast digging and then night vision, each configured by its own pair of
				// keys.
				PotionEffect effect = new PotionEffect(PotionEffectType.FAST_DIGGING, getConfig().getInt("diging"), getConfig().getInt("diging-multiplier"));
				effect.apply(player);
				
				PotionEffect effect2 = new PotionEffect(PotionEffectType.NIGHT_VISION, getConfig().getInt("nightvision"), getConfig().getInt("nightvision-multiplier"));
				effect2.apply(player);
				
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.abbility").getString("mining")));
				cooldown.put(sender.getName(), getConfig().getInt("cooldowntime"));
			} else {
				sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You must be a player to do this!");
			}
		}else {
			sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You don't have permissions to do that!");
		}
	}
		//Reg Command
			if(cmd.getName().equalsIgnoreCase("vreg")){
				
				if((sender.hasPermission("vipability.vreg")) || (sender.hasPermission("vipability.all"))){
					if(sender instanceof Player){
						Player player = (Player) sender;
						// Uses the instant HEAL effect, with regheal supplying the duration
						// argument and regheal-multiplier the amplifier.
						PotionEffect effect = new PotionEffect(PotionEffectType.HEAL, getConfig().getInt("regheal"), getConfig().getInt("regheal-multiplier"));
						effect.apply(player);
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.abbility").getString("regeneration")));
						cooldown.put(sender.getName(), getConfig().getInt("cooldowntime"));
					} else {
						sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You must be a player to do this!");
					}
				}else {
					sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You don't have permissions to do that!");
				}
			}
			//PVP Command
			if(cmd.getName().equalsIgnoreCase("vpvp")){
				
				if((sender.hasPermission("vipability.vpvp")) || (sender.hasPermission("vipability.all"))){
					if(sender instanceof Player){
						Player player = (Player) sender;
						// Applies four effects: instant heal, increased damage, fire resistance
						// and damage resistance, each from its own pvp-prefixed keys.
						PotionEffect effect = new PotionEffect(PotionEffectType.HEAL, getConfig().getInt("health"), getConfig().getInt("health-multiplier"));
						effect.apply(player);
						
						PotionEffect effect2 = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, getConfig().getInt("pvpdemage"), getConfig().getInt("pvpdemage-multiplier"));
						effect2.apply(player);
						
						PotionEffect effect3 = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, getConfig().getInt("pvpfirer"), getConfig().getInt("pvpfirer-multiplier"));
						effect3.apply(player);
						
						PotionEffect effect4 = new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, getConfig().getInt("pvpdemageres"), getConfig().getInt("pvpdemageres-multiplier"));
						effect4.apply(player);
						
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.abbility").getString("pvp")));
						// This is the only free ability that uses pvpcooldown; all the others
						// store cooldowntime.
						cooldown.put(sender.getName(), getConfig().getInt("pvpcooldown"));
					} else {
						sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You must be a player to do this!");
					}
				}else {
					sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You don't have permissions to do that!");
				}
			}
			// AQUA Command
			if(cmd.getName().equalsIgnoreCase("vaqua")){
				
				if((sender.hasPermission("vipability.vaqua")) || (sender.hasPermission("vipability.all"))){
					if(sender instanceof Player){
						Player player = (Player) sender;
						// Water breathing, configured by aqua and aqua-multiplier.
						PotionEffect effect = new PotionEffect(PotionEffectType.WATER_BREATHING, getConfig().getInt("aqua"), getConfig().getInt("aqua-multiplier"));
						effect.apply(player);
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.abbility").getString("aqua")));
						cooldown.put(sender.getName(), getConfig().getInt("cooldowntime"));
					} else {
						sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You must be a player to do this!");
					}
				}else {
					sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You don't have permissions to do that!");
				}
			}
			//vcu
			if(cmd.getName().equalsIgnoreCase("vcu")){
				// Only exactly one argument is handled. With zero arguments the sender gets an
				// error; with two or more nothing happens and the method falls through to return
				// true.
				if (args.length <= 0){
					sender.sendMessage(ChatColor.RED + "[Error] You don't type the effect ID");
				} else
				if (args.length == 1){
				
				// Custom effects have one node, vipability.custom, shared by every ID.
				if((sender.hasPermission("vipability.custom")) ||  (sender.hasPermission("vipability.all"))){
						if(sender instanceof Player){
							
							
							
							Player player = (Player) sender;
							
							//Effect ID's
							//1 - Speed
							//2 - Slow
							//3 - Digging 
							//4 - Slow Diging
							//5 - Strenght
							//6 - Heal
							//7 - Demage
							//8 - Jump
							//9 - Confun
							//10 - Regeneration
							//11 - Dem Resis
							//12 - FireR
							//13 - Wat breathing
							//14 - invis
							//15 - blind
							//16 - nightvis
							//17 - hunger
							//18 - weak
							//19 - pisoon
							//20 - wither
							try {
								// Parsed only to validate the argument: a non-numeric ID gets the
								// error and returns false before anything is applied. The later
								// parses repeat on the same string, so they cannot fail. A leading
								// zero or plus sign still parses, so "07" selects effect 7 and
								// reads the CustomAbility.7 section.
								Integer.parseInt(args[0]);
							} catch (NumberFormatException e) {
								sender.sendMessage(ChatColor.RED + "[Error] This effect doesn't exist!");
								return false;
							}

							// IDs 1 to 20 each select one effect type, in the order listed above.
							// Both the duration and the amplifier come from the CustomAbility.<id>
							// section, under the keys duration and multiplier.
							if (Integer.parseInt(args[0]) == 1){
								PotionEffect effect = new PotionEffect(PotionEffectType.SPEED, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else
							if (Integer.parseInt(args[0]) == 2){
								PotionEffect effect = new PotionEffect(PotionEffectType.SLOW, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else 
							if (Integer.parseInt(args[0]) == 3){
								PotionEffect effect = new PotionEffect(PotionEffectType.FAST_DIGGING, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							}
							else 
							if (Integer.parseInt(args[0]) == 4){
								PotionEffect effect = new PotionEffect(PotionEffectType.SLOW_DIGGING, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else 
							if (Integer.parseInt(args[0]) == 5){
								PotionEffect effect = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else
							if (Integer.parseInt(args[0]) == 6){
								PotionEffect effect = new PotionEffect(PotionEffectType.HEAL, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else 
							if (Integer.parseInt(args[0]) == 7){
								PotionEffect effect = new PotionEffect(PotionEffectType.HARM, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else
							if (Integer.parseInt(args[0]) == 8){
								PotionEffect effect = new PotionEffect(PotionEffectType.JUMP, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);	
							} else 
							if (Integer.parseInt(args[0]) == 9){
								PotionEffect effect = new PotionEffect(PotionEffectType.CONFUSION, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else 
							if (Integer.parseInt(args[0]) == 10){
								PotionEffect effect = new PotionEffect(PotionEffectType.REGENERATION, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else
							if (Integer.parseInt(args[0]) == 11){
								PotionEffect effect = new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else 
							if (Integer.parseInt(args[0]) == 12){
								PotionEffect effect = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else 
							if (Integer.parseInt(args[0]) == 13){
								PotionEffect effect = new PotionEffect(PotionEffectType.WATER_BREATHING, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else
							if (Integer.parseInt(args[0]) == 14){
								PotionEffect effect = new PotionEffect(PotionEffectType.INVISIBILITY, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else 
							if (Integer.parseInt(args[0]) == 15){
								PotionEffect effect = new PotionEffect(PotionEffectType.BLINDNESS, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else 
							if (Integer.parseInt(args[0]) == 16){
								PotionEffect effect = new PotionEffect(PotionEffectType.NIGHT_VISION, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							}
							else 
							if (Integer.parseInt(args[0]) == 17){
								PotionEffect effect = new PotionEffect(PotionEffectType.HUNGER, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else 
							if (Integer.parseInt(args[0]) == 18){
								PotionEffect effect = new PotionEffect(PotionEffectType.WEAKNESS, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							}else 
							if (Integer.parseInt(args[0]) == 19){
								PotionEffect effect = new PotionEffect(PotionEffectType.POISON, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else { 
							// Any ID outside 1 to 20, including 0 and negative numbers, reaches
							// the innermost else. It gets the error and returns false before any
							// message is sent or any cooldown is stored.
							if (Integer.parseInt(args[0]) == 20){
								PotionEffect effect = new PotionEffect(PotionEffectType.WITHER, getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("duration"), getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getInt("multiplier"));
								effect.apply(player);
							} else {  
								sender.sendMessage(ChatColor.RED + "[Error] This effect doesn't exist!"); 
								return false;
							}
							
							
							
							
								
							}
							
							// The confirmation text is read from the same CustomAbility.<id>
							// section, under the key message, and is sent only after the effect
							// has been applied.
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("CustomAbility."+Integer.parseInt(args[0])).getString("message")));
							// Every custom effect shares one cooldown length, CustomTimer at the
							// root of the config, whichever ID was used.
							cooldown.put(sender.getName(), getConfig().getInt("CustomTimer"));
						} else {
							sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You must be a player to do this!");
						}
					}else {
						sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You don't have permissions to do that!");
					}
				}}
		}
			
			//Buy
			if("true".equals(getConfig().getConfigurationSection("Messages.buy").getString("allow"))){
				// The buy commands run only when Messages.buy.allow, read as a string, equals
				// "true" exactly; the comparison is case-sensitive. The same section holds each
				// price, keyed by the matching free command's name: vj, vstr, vpvp or vreg.
				if((cmd.getName().equalsIgnoreCase("vjb")) ){
				if(!(sender instanceof Player)){
					sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You must be a player to do this!");
				} else
				if(econ.has(sender.getName(),getConfig().getConfigurationSection("Messages.buy").getInt("vj"))){
				// Reads the same price the balance check just used. Bukkit's getInt returns 0 for
				// a missing key, so a missing price makes the purchase cost nothing.
				int valuecost = getConfig().getConfigurationSection("Messages.buy").getInt("vj");
				// The balance shown here is taken before the withdrawal; the success message below
				// reports r.balance, which is the balance after it.
				sender.sendMessage(String.format(ChatColor.YELLOW + "You have " + ChatColor.GREEN + "%s", econ.format(econ.getBalance(sender.getName()))));
				// Effects are applied only when the provider reports that the withdrawal
				// succeeded. On failure the provider's error message is shown and nothing is
				// applied.
				EconomyResponse r = econ.withdrawPlayer(sender.getName(), valuecost);
            if(r.transactionSuccess()) {
            	Player player = (Player) sender;
                sender.sendMessage(String.format("You buyed Jump Abillity for %s and now have %s", econ.format(r.amount), econ.format(r.balance)));
                // Uses the same config keys as /vj, so the bought effect matches the free one. A
                // purchase never writes a cooldown entry.
                PotionEffect effect = new PotionEffect(PotionEffectType.JUMP, getConfig().getInt("ajump"), getConfig().getInt("ajump-multiplier"));
				
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.abbility").getString("jump")));
				effect.apply(player);
            	
            	
            } else {
                sender.sendMessage(String.format("An error occured: %s", r.errorMessage));
            } 
            
		}else {
			sender.sendMessage(ChatColor.RED + "You don't have enough money!");
		}}
			// Buys the vstr effects at the price under vstr, going through the same has, withdraw
			// and apply steps as vjb.
			if((cmd.getName().equalsIgnoreCase("vstrb")) ){
				if(!(sender instanceof Player)){
					sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You must be a player to do this!");
				} else
				if(econ.has(sender.getName(),getConfig().getConfigurationSection("Messages.buy").getInt("vstr"))){
				int valuecost = getConfig().getConfigurationSection("Messages.buy").getInt("vstr");
				sender.sendMessage(String.format(ChatColor.YELLOW + "You have " + ChatColor.GREEN + "%s", econ.format(econ.getBalance(sender.getName()))));
				EconomyResponse r = econ.withdrawPlayer(sender.getName(), valuecost);
        if(r.transactionSuccess()) {
        	Player player = (Player) sender;
            sender.sendMessage(String.format("You buyed Strenght And Fire Resistance for %s and now have %s", econ.format(r.amount), econ.format(r.balance)));
            PotionEffect effect = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, getConfig().getInt("firer"), getConfig().getInt("firer-multiplier"));
			effect.apply(player);
			PotionEffect effect2 = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, getConfig().getInt("demage"), getConfig().getInt("demage-multiplier"));
			effect2.apply(player);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.abbility").getString("strong")));
        	
        	
        } else {
            sender.sendMessage(String.format("An error occured: %s", r.errorMessage));
        } 
        
 	}else {
 		sender.sendMessage(ChatColor.RED + "You don't have enough money!");
 	}}
							
			// Buys the four vpvp effects at the price under vpvp; unlike free /vpvp, it does not
			// start pvpcooldown.
			if((cmd.getName().equalsIgnoreCase("vpvpb")) ){
				if(!(sender instanceof Player)){
					sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You must be a player to do this!");
				} else
				if(econ.has(sender.getName(),getConfig().getConfigurationSection("Messages.buy").getInt("vpvp"))){
				int valuecost = getConfig().getConfigurationSection("Messages.buy").getInt("vpvp");
				sender.sendMessage(String.format(ChatColor.YELLOW + "You have " + ChatColor.GREEN + "%s", econ.format(econ.getBalance(sender.getName()))));
				EconomyResponse r = econ.withdrawPlayer(sender.getName(), valuecost);
        if(r.transactionSuccess()) {
        	Player player = (Player) sender;
            sender.sendMessage(String.format("You buyed PVP abilities for %s and now have %s", econ.format(r.amount), econ.format(r.balance)));
            PotionEffect effect = new PotionEffect(PotionEffectType.HEAL, getConfig().getInt("health"), getConfig().getInt("health-multiplier"));
			effect.apply(player);
			
			PotionEffect effect2 = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, getConfig().getInt("pvpdemage"), getConfig().getInt("pvpdemage-multiplier"));
			effect2.apply(player);
			
			PotionEffect effect3 = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, getConfig().getInt("pvpfirer"), getConfig().getInt("pvpfirer-multiplier"));
			effect3.apply(player);
			
			PotionEffect effect4 = new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, getConfig().getInt("pvpdemageres"), getConfig().getInt("pvpdemageres-multiplier"));
			effect4.apply(player);
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.abbility").getString("pvp")));
        	
        	
        } else {
            sender.sendMessage(String.format("An error occured: %s", r.errorMessage));
        } 
        
 	}else {
 		sender.sendMessage(ChatColor.RED + "You don't have enough money!");
 	}}
			// Buys the vreg heal at the price under vreg, using the same regheal keys as the free
			// command.
			if((cmd.getName().equalsIgnoreCase("vregb")) ){
				if(!(sender instanceof Player)){
					sender.sendMessage(ChatColor.RED + getConfig().getConfigurationSection("Messages.used").getString("prefix") + " You must be a player to do this!");
				} else
				if(econ.has(sender.getName(),getConfig().getConfigurationSection("Messages.buy").getInt("vreg"))){
				int valuecost = getConfig().getConfigurationSection("Messages.buy").getInt("vreg");
				sender.sendMessage(String.format(ChatColor.YELLOW + "You have " + ChatColor.GREEN + "%s", econ.format(econ.getBalance(sender.getName()))));
				EconomyResponse r = econ.withdrawPlayer(sender.getName(), valuecost);
        if(r.transactionSuccess()) {
        	Player player = (Player) sender;
            sender.sendMessage(String.format("You buyed regeneration abilitie for %s and now have %s", econ.format(r.amount), econ.format(r.balance)));
            PotionEffect effect = new PotionEffect(PotionEffectType.HEAL, getConfig().getInt("regheal"), getConfig().getInt("regheal-multiplier"));
			effect.apply(player);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Messages.abbility").getString("regeneration")));
        	
        	
        } else {
            sender.sendMessage(String.format("An error occured: %s", r.errorMessage));
        } 
        
 	}else {
 		sender.sendMessage(ChatColor.RED + "You don't have enough money!");
 	}}
			}else if(cmd.getName().equalsIgnoreCase("vjb") || cmd.getName().equalsIgnoreCase("vstrb") || cmd.getName().equalsIgnoreCase("vpvpb") || cmd.getName().equalsIgnoreCase("vregb")){
				sender.sendMessage(ChatColor.RED + "Buy Option is disabled !");
			}
			//Help Message
			if(cmd.getName().equalsIgnoreCase("vhelp")){
				sender.sendMessage(ChatColor.YELLOW + "---- PLUGIN BY MC.VIPHOST.EXAMPLE ----");
				sender.sendMessage(ChatColor.GREEN + "/vj - Vip Jump! Increase Jump Height");
				sender.sendMessage(ChatColor.GREEN + "/vstr - Fire Resistance And Increase Demage by x1 values!");
				sender.sendMessage(ChatColor.GREEN + "/vmine - Gives NightVision , Digging Speed !");
				sender.sendMessage(ChatColor.GREEN + "/vreg - Health regeneration !");
				sender.sendMessage(ChatColor.GREEN + "/vaqua - Allow breath under water for X Minutes !");
				sender.sendMessage(ChatColor.GREEN + "/vpvp - PVP Mode! Increase demage x2 , HEalth Regen , Fire Resistence , Demage Resistance!");
				sender.sendMessage(ChatColor.RED + "PVP Mode set cooldown longer for all perks! Be aware.");
				sender.sendMessage(ChatColor.YELLOW + "--------------------------------");
			}
			//Plugin Reload Command
			else if (cmd.getName().equalsIgnoreCase("vreload")){
				// Reload accepts either vipability.vadminreload or vipability.all.
				if(sender.hasPermission("vipability.vadminreload") || sender.hasPermission("vipability.all")){

					sender.sendMessage(ChatColor.GREEN + "############################################");
					this.getConfig();
					// reloadConfig re-reads the config file from disk, so every getConfig call
					// after this line sees the new values.
					this.reloadConfig();
					sender.sendMessage(ChatColor.GREEN + "CONFIGS RELOADED SUCCESSFULY!");
					//reload plugin
					getServer().getPluginManager().disablePlugin(this);
					// Disabling and then enabling the same instance runs onDisable and then
					// onEnable again. This repeats the economy lookup, the default config save and
					// the scheduling of the countdown task. If no economy provider is found at
					// that point, the plugin stays disabled. Neither method clears the cooldown
					// map, which is an instance field, so pending cooldowns are kept across the
					// reload.
					getServer().getPluginManager().enablePlugin(this);
					//reload stop
					sender.sendMessage(ChatColor.GREEN + "PLUGIN RELOADED SUCCESSFULY!");
					sender.sendMessage(ChatColor.GREEN + "############################################");
					
				} else {
					sender.sendMessage(ChatColor.RED + "You don't have permissions for that!"); 
				}
			}
		// Every path that has not already returned false ends here with true, including unknown
		// command names and the cooldown rejection, so Bukkit prints no usage text for them.
		return true;
				}

	
	
	}
